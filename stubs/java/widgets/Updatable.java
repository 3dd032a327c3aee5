// Compile stand-in for an internal Material end-icon callback (material) that the merged ClickHandler
// (case 4, never created by the app) calls: only update().
package widgets;

public interface Updatable {
    void update();
}
