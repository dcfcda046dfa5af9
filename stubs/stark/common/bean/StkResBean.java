// Stand-in for the stark framework's resource item (a wallpaper or an article) of its API.
package stark.common.bean;

public class StkResBean {
    private final String name;
    private final String url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
