/*
 * Contract for painting a divider into a rectangle and reporting its size.
 */
package free.com.itemlib.item.decoration.divider;

import android.graphics.Canvas;

public interface Divider {

    void draw(Canvas c, int left, int top, int right, int bottom);

    float getWidth();

    float getHeight();
}
