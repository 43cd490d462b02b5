/*
 * Builds a new RenderNode with the given name on every call.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

    public static RenderNode newRenderNode(String name) {
        return new RenderNode(name);
    }

}
