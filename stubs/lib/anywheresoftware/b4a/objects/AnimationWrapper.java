// Stand-in for the B4A Animation library: a view animation that raises <event>_animationend when done.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	/** Moves a view from (fromDX, fromDY) to (toDX, toDY), in pixels from its place. */
	public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		Animation animation = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(AnimationWrapper.this, event);
			}
		});
		setObject(animation);
	}

	public void setDuration(long ms) {
		getObject().setDuration(ms);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
