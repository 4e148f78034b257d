/*
 * Slide-to-confirm bar. Dragging the lock image to the right moves the lock and widens a shadow
 * behind it. A drag of at least 225dp fires OnStartListener.onStartLinePlan and locks the bar
 * until the finger lifts. Releasing before that point calls reset, which hides the shadow and
 * snaps the lock back. A frame animation on the hint image starts when the layout is inflated and
 * is stopped by destroy when the view goes GONE or is detached.
 */
package com.sydefen.bus.driver.module.chartered.lineplan.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdroid.lib.core.utils.AndroidUtils;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.module.chartered.lineplan.listener.OnStartListener;

public class ArrivalView extends RelativeLayout implements View.OnTouchListener {

	private AnimationDrawable mAnimationDrawable;

	private ImageView mSlideLock;
	private ImageView mFontLoading;
	private View mShadowView;

	private float mRawX;

	private OnStartListener mListener;

	private Context mContext;
	/**
	 * Starts true, so dragging is free. It turns false once the drag reaches the end, which makes
	 * later MOVE events return early and skips reset on release. The next UP or CANCEL sets it
	 * back to true.
	 */
	private boolean isResetable = true;

	public ArrivalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public ArrivalView(Context context) {
		this(context, null);
	}

	public ArrivalView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void initView(Context context) {
		mContext = context;
		inflate(context, R.layout.module_charter_view_arrival, this);

		mSlideLock = findViewById(R.id.iv_slide_lock);
		mSlideLock.setOnTouchListener(this);

		mFontLoading = findViewById(R.id.iv_slide_font);

		mShadowView = findViewById(R.id.shadow);

		// The layout must give iv_slide_font an AnimationDrawable; any other drawable makes this
		// cast throw ClassCastException.
		mAnimationDrawable = (AnimationDrawable) mFontLoading.getDrawable();
		mAnimationDrawable.start();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Uses the raw screen coordinate, so the offset is not affected by the lock's own
				// translation during the drag.
				mRawX = event.getRawX();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!isResetable) {
					return true;
				}
				// Offset from the press point. For example, a press at 100px followed by a move to
				// 400px gives a translation of 300.
				int translation = (int) (event.getRawX() - mRawX);

				int dimensionPixelSize = AndroidUtils.dp2px(mContext, 225);
				if (translation < 0) {
					translation = 0;
				}
				// A translation clamped to 0 matches neither branch, so a drag to the left changes
				// nothing.
				if (translation > 0 && translation < dimensionPixelSize) {
					mShadowView.setVisibility(View.VISIBLE);
					// The shadow width follows the lock's x plus a margin. getX is read before
					// setTranslationX, so the width reflects the position from the previous move
					// event.
					setWidth((int) ((int) mSlideLock.getX() + App.getInstance().getResources().getDimension(R.dimen.arrive_view_margin)));
					mFontLoading.setVisibility(GONE);
					mSlideLock.setTranslationX(translation);
				} else if (translation >= dimensionPixelSize) {
					// 滑到底后锁定，直到手指抬起
					isResetable = false;
					// Moves return early once isResetable is false, so the listener fires only
					// once per gesture.
					setWidth((int) mSlideLock.getX() + AndroidUtils.dp2px(mContext, 75));
					if (mListener != null) {
						mListener.onStartLinePlan();
					}
				}

				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A completed slide is not reset on release, so the lock stays at the end until
				// the caller calls reset.
				if (isResetable) {
					reset();
				}
				isResetable = true;
				break;
		}
		return true;
	}

	private void setWidth(int width) {
		ViewGroup.LayoutParams layoutParams = mShadowView.getLayoutParams();
		layoutParams.width = width;
		mShadowView.setLayoutParams(layoutParams);

	}

	public void reset() {
		mShadowView.setVisibility(View.GONE);
		// Restores the shadow to its 65dp base width.
		setWidth(AndroidUtils.dp2px(mContext, 65));
		mFontLoading.setVisibility(View.VISIBLE);
		mSlideLock.setTranslationX(0);
	}

	public void setListener(OnStartListener listener) {
		this.mListener = listener;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Only initView starts the animation, so once it is stopped here it stays stopped even if
		// the view becomes visible again.
		if (visibility == GONE) {
			destroy();
		}
	}

	public void setSlideView(int visibility){
		mSlideLock.setVisibility(visibility);
	}

	public void setFontView(int visibility){
		mFontLoading.setVisibility(visibility);
	}

	@Override
	protected void onDetachedFromWindow() {
		destroy();
		super.onDetachedFromWindow();
	}


	public void destroy() {
		// The null check lets destroy run safely from both the GONE and the detach paths.
		if (null != mAnimationDrawable) {
			mAnimationDrawable.stop();
			mAnimationDrawable = null;
		}

	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}


}
