package B0;

/**
 * Opens the item at a position of a shown list.
 */
public interface SplashLauncher {
    void onItemClick(int position);
}
