// Stand-in for cocos2d-x's GL view, which no registry here serves; the engine's renderer is not rebuilt.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    public Cocos2dxGLSurfaceView(Context context) {
        // The engine's constructor also requests an OpenGL ES 2 context; this one does not.
        super(context);
    }
}
