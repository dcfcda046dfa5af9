// Stand-in for the stark framework's event statistics: how an ad's caller hears of it.
package stark.common.basic.event;

public interface IEventStat {
    interface IStatEventCallback {
        void onStatShow();

        void onStatClose();

        void onStatFailed();
    }
}
