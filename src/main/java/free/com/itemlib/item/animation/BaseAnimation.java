/*
 * Contract that supplies the Animator objects to play on a given View.
 */
package free.com.itemlib.item.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
