/*
 * Builds a full-screen lock overlay in code, in one of two layouts picked by mode. Modes 0 and 2
 * get a bar with left and right buttons, hint images, a centre label and a circular countdown
 * ring. Every other mode gets a bar with a draggable centre disc between two icons, each flanked
 * by looping guide animations. Both layouts are covered by a black dim layer and a side drawer (a
 * DrawerUILayout) parked at closedMargin. Child touch listeners only set the public flags
 * leftDragging, rightDragging and isProgressTouched and return false, so the gesture can reach
 * this layout's onTouchEvent. That method moves the drawer or the disc and reports the result to
 * the LockerListener. Callers drive the display through updateProgress, updateRewardText and
 * updateHint. Every size is a fixed base value times scale or heightScale.
 */
package com.igaworks.adpopcorn.pluslock.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.igaworks.adpopcorn.pluslock.activity.PlusLockActivity;
import com.igaworks.adpopcorn.pluslock.core.ImageAssetLoader;
import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.drawable.ProgressStyle;
import com.igaworks.adpopcorn.pluslock.model.AdContent;
import com.igaworks.adpopcorn.pluslock.text.DeviceUtil;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;
import com.igaworks.adpopcorn.pluslock.text.LogUtil;

import java.util.ArrayList;

public class LockerLayout extends FrameLayout {
    private ImageView arrowIcon;
    private GradientDrawable blueCircle;
    private Context context;
    private LinearLayout dimOverlay;
    private GradientDrawable dimGradient;
    private DrawerUILayout slideView;
    private GradientDrawable transparentCircle;
    private GradientDrawable roundedBackground;
    private GradientDrawable pulseBackgroundB;
    private GradientDrawable pulseBackgroundA;
    private GradientDrawable ringBackground;
    private GradientDrawable whiteRingRight;
    private GradientDrawable whiteRingLeft;
    private String logTag = "LockerUILayout";
    private int lockType = 0;
    /**
     * Selects the layout. Modes 0 and 2 build the button bar, and buildLayout builds the disc bar
     * for any other value. The icon refresh in setLockType and at the end of buildLayout acts only
     * on 0 and 2 or on 1 and 3, so any other mode builds the disc bar but gets no icon refresh
     * there.
     */
    private int mode = 3;
    private ImageView rightGuide;
    private ImageView centerIcon;
    private ImageView leftGuide;
    private LinearLayout leftOverlay;
    private LinearLayout rightOverlay;
    private LockerListener listener;
    private LinearLayout rightPulse;
    private LinearLayout leftPulse;
    private TextView leftTimer;
    private LocaleText strings;
    private ImageView rightButtonOverlay;
    private ImageView rightButton;
    private LinearLayout leftRing;
    private ImageView rightHint;
    private TextView leftLabel;
    private ImageView leftHint;
    private ImageView leftButton;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView unlockIcon;
    private TextView titleText;
    private FrameLayout progressFrame;
    private TextView subtitleText;
    private AnimationDrawable leftGuideFrames;
    private AnimationDrawable rightGuideFrames;
    private ProgressStyle activeProgressStyle;
    private ProgressStyle idleProgressStyle;
    private int width;
    /**
     * The three zone values the dragged disc can be in. onTouchEvent stores the current one in
     * currentState and swaps icons and guide frames only when the zone changes, not on every move
     * event.
     */
    private int stateIdle = 0;
    private int stateLeft = 1;
    private int stateRight = 2;
    private int currentState = 0;
    private boolean blocked = false;
    /**
     * The last state passed to updateProgress, stored even when the switch ignores it. updateHint
     * reads it with completeFlag so that lock type 16 shows the post-completion drag text once
     * state 3 has been reached.
     */
    private int progressState = 0;
    private double scale = 1.0d;
    private double heightScale = 1.0d;
    /**
     * Set true by the disc's touch listener on ACTION_DOWN. It routes onTouchEvent into the
     * disc-dragging branch until ACTION_UP clears it.
     */
    public boolean isProgressTouched = false;
    /**
     * Horizontal distance in pixels between the clamped finger position and the position at
     * ACTION_DOWN during a drawer drag. It is reset only on a drawer ACTION_DOWN, and ACTION_UP
     * animates the drawer only when it is non-zero.
     */
    public float dragDelta = 0.0f;
    private float touchX = 0.0f;
    private float touchStartX = 0.0f;
    private ArrayList appList = null;
    private ArrayList newsList = null;
    private boolean completeFlag = false;
    /**
     * Left margins of the drawer in pixels. At scale 1, openMargin is 138 and closedMargin is 694,
     * so the 582-wide drawer spans 138 to 720 when open. currentMargin holds the position set by
     * the last drag move and is the start point of animateSlide.
     */
    private int currentMargin = 0;
    private int closedMargin = 0;
    private int openMargin = 0;
    private int slideWidth = 0;
    /**
     * Reward amount and unit cached by updateHint so that later calls can pass -1 or an empty
     * label and still show the last known reward in the left label text.
     */
    private long pendingReward = 0;
    private String pendingRewardLabel;
    /**
     * bottomOffset lifts the button-layout views on larger screens; it is set in buildLayout from
     * the screen size. bottomPad shortens the disc-layout bar when heightScale is below 1, and it
     * is also subtracted from the disc's bottom margin.
     */
    private int bottomOffset = 0;
    private int bottomPad = 0;
    /**
     * True while the drawer is open or opening. A drawer drag measures from openMargin when this
     * is set and from closedMargin when it is not.
     */
    private boolean slideOpen = false;
    private PlusLockActivity activity = null;
    public boolean leftDragging = false;
    public boolean rightDragging = false;

    /**
     * Stores the arguments, derives the drawer geometry, then builds everything. initDrawables
     * must run before buildLayout because buildLayout attaches the shared drawables, guide frames
     * and strings it creates. The width passed here is only a first value; a posted task in
     * buildLayout replaces it with the measured width once layout has run.
     */
    public LockerLayout(Context context, int lockType, int width, double scale, double heightScale, ArrayList appList, ArrayList newsList, int scheduleMode, LockerListener lockerListener, PlusLockActivity plusLockActivity) {
        super(context);
        this.context = context;
        this.lockType = lockType;
        this.width = width;
        this.scale = scale;
        this.heightScale = heightScale;
        this.appList = appList;
        this.newsList = newsList;
        this.mode = scheduleMode;
        this.listener = lockerListener;
        this.activity = plusLockActivity;
        // Worked example at scale 1.5: slideWidth = 873, openMargin = 207, closedMargin = 1041.
        // The int casts truncate, so fractional pixels are dropped.
        this.slideWidth = (int) (582.0d * scale);
        this.openMargin = (int) (138.0d * scale);
        this.closedMargin = (int) (694.0d * scale);
        this.leftDragging = false;
        this.rightDragging = false;
        initDrawables();
        buildLayout();
    }

    /**
     * Maps a drawer left margin to the dim layer's alpha. Exactly openMargin gives 0.6 and exactly
     * closedMargin gives 0. Any other margin gives (closedMargin - margin) / 1000, capped at 0.6.
     * At scale 1, margin 400 gives 294 / 1000 = 0.294. The fully open position jumps to 0.6 rather
     * than the 0.556 the formula would give for 138. Any exception is ignored, leaving the alpha
     * as it was.
     */
    private void updateAlpha(float margin) {
        try {
            float alpha;
            if (margin == this.openMargin) {
                alpha = 0.6f;
            } else if (margin == this.closedMargin) {
                alpha = 0.0f;
            } else {
                // The int subtraction is promoted to float by the float divisor, so the fraction
                // is kept. A margin of 600 at scale 1 gives 94 / 1000 = 0.094.
                float rawAlpha = (this.closedMargin - margin) / 1000.0f;
                alpha = rawAlpha > 0.6f ? 0.6f : rawAlpha;
            }
            this.dimOverlay.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    /**
     * Centered, the frame sits at the bottom center. Otherwise bottom-only gravity lets
     * leftMargin place the frame horizontally during a drag.
     */
    private void setCenterLayout(int leftMargin, boolean isCenter) {
        try {
            // A fresh LayoutParams is built on every call, so a previous leftMargin cannot leak
            // into the centred case. The frame is always 138*scale square.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (this.scale * 138.0d), (int) (this.scale * 138.0d));
            params.bottomMargin = ((int) (this.heightScale * 68.0d)) - this.bottomPad;
            if (isCenter) {
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            } else {
                params.gravity = Gravity.BOTTOM;
                params.leftMargin = leftMargin;
            }
            this.progressFrame.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    /**
     * Loads an asset bitmap with zero width and height arguments and puts it in the view. If the
     * bitmap is null the view keeps its current image. Any exception is swallowed.
     */
    private void setImageFromAsset(ImageView view, String assetName, boolean darkTint) {
        try {
            Bitmap bmp = ImageAssetLoader.loadBitmap(this.context, assetName, 0, 0, false);
            if (bmp != null) {
                if (darkTint) {
                    BitmapDrawable bd = new BitmapDrawable(bmp);
                    // MULTIPLY with opaque black zeroes every colour channel and keeps the image's
                    // alpha, so the icon is drawn as a black silhouette of its own shape.
                    bd.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.MULTIPLY);
                    view.setImageDrawable(bd);
                } else {
                    view.setImageDrawable(new BitmapDrawable(bmp));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Picks the centre icon image from lockType and paints the left and right icons as active or
     * idle. An active icon uses its _ani_02 image on the blue circle; an idle icon uses its
     * default image on a transparent background. Every shown caller reaches this method only in
     * the disc layout, where centerIcon and unlockIcon exist. Bitmaps are requested at 98*scale by
     * 98*heightScale to match the 98*scale icon views.
     */
    private void updateIcons(boolean leftActive, boolean rightActive) {
        try {
            // Lock types 0 and 1, and any type not listed below, use the web icon pair; 2 uses the
            // sign pair; 6, 7 and 12 use the down pair. Only 16 depends on the current ad.
            if (this.lockType == 0 || this.lockType == 1) {
                if (!leftActive) {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                } else {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                }
            } else if (this.lockType == 2) {
                if (!leftActive) {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_sign_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                } else {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_sign_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                }
            } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                if (!leftActive) {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_down_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                } else {
                    this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_down_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                }
            } else if (this.lockType == 16) {
                // Without an activity there is no ad to inspect, so lock type 16 falls back to the
                // movie icon pair.
                if (this.activity == null) {
                    if (!leftActive) {
                        this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_mov_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    } else {
                        this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_mov_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    }
                } else {
                    AdContent mainAD = this.activity.getContents(1);
                    String id = (mainAD == null || mainAD.getVideoInfo() == null) ? "" : mainAD.getVideoInfo().getVideoId();
                    // If the current ad's video id is not in the stored completed-video list, the
                    // movie icons show. Once it is listed, the icon follows the video's action
                    // type: action type 1 gives the down pair and anything else gives the web
                    // pair.
                    if (!PrefManager.getInstance(this.context).containsInList(this.context, "pluslock_already_complete_video_list", id)) {
                        if (!leftActive) {
                            this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_mov_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                        } else {
                            this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_mov_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                        }
                    } else if (mainAD != null && mainAD.getVideoInfo() != null && mainAD.getVideoInfo().getActionType() == 1) {
                        if (!leftActive) {
                            this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_down_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                        } else {
                            this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_down_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                        }
                    } else if (!leftActive) {
                        this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    } else {
                        this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    }
                }
            } else if (!leftActive) {
                this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
            } else {
                this.centerIcon.setImageDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_web_l_ani_02.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
            }
            // The background is set after the image, so the blue circle sits behind whichever
            // image was just chosen for the active state.
            if (leftActive) {
                this.centerIcon.setBackgroundDrawable(this.blueCircle);
            } else {
                this.centerIcon.setBackgroundColor(Color.TRANSPARENT);
            }
            // The unlock icon goes through setImageFromAsset at natural size, unlike the centre
            // icon, which is requested at a scaled size.
            if (rightActive) {
                setImageFromAsset(this.unlockIcon, "igaworks/pluslock/res/ic_unlock_r_ani_02.png", false);
                this.unlockIcon.setBackgroundDrawable(this.blueCircle);
            } else {
                setImageFromAsset(this.unlockIcon, "igaworks/pluslock/res/ic_unlock_r_default.png", false);
                this.unlockIcon.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the right button image from lockType, following the same type groups as updateIcons,
     * and optionally tints the buttons black. State 1 leaves the right button normal and tints the
     * left one. State 2 tints only the right one and leaves the left button as it was. States 3
     * and 0 leave both untinted, but only the default case (state 0 and any other value) also
     * resets the left button image. For lock type 16 the right button always shows the install
     * image, and the overlay inside rightPulse shows install only for action type 1 and learn-more
     * otherwise.
     */
    private void updateButtonIcons(int buttonState) {
        try {
            // The buttons and rightButtonOverlay are created only in modes 0 and 2, so every other
            // mode returns before touching them.
            if (this.mode != 0 && this.mode != 2) {
                return;
            }
            // updateHint passes 1 when a left drag has reached its target and 2 when a right drag
            // has, so the button being reached turns into a black silhouette.
            switch (buttonState) {
                case 1:
                    if (this.lockType == 0 || this.lockType == 1) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    } else if (this.lockType == 2) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_PARTICIPATE_R_DEFAULT, false);
                    } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                    } else if (this.lockType == 16) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                            } else {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                            }
                        } else {
                            setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        }
                    } else {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    }
                    // Case 1 tints the left button and returns. The right-hand icon logic is
                    // repeated per case rather than shared, so a change to one case's type groups
                    // must be copied to the others.
                    setImageFromAsset(this.leftButton, ImageAssetLoader.Assets.ICN_LEAVE_L_DEFAULT, true);
                    return;
                case 2:
                    if (this.lockType == 0 || this.lockType == 1) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, true);
                    } else if (this.lockType == 2) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_PARTICIPATE_R_DEFAULT, true);
                    } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, true);
                    } else if (this.lockType == 16) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, true);
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                            } else {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                            }
                        } else {
                            setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        }
                    } else {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, true);
                    }
                    return;
                case 3:
                    if (this.lockType == 0 || this.lockType == 1) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    } else if (this.lockType == 2) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_PARTICIPATE_R_DEFAULT, false);
                    } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                    } else if (this.lockType == 16) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                            } else {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                            }
                        } else {
                            setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        }
                    } else {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    }
                    return;
                default:
                    if (this.lockType == 0 || this.lockType == 1) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    } else if (this.lockType == 2) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_PARTICIPATE_R_DEFAULT, false);
                    } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                    } else if (this.lockType == 16) {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                            } else {
                                setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                            }
                        } else {
                            setImageFromAsset(this.rightButtonOverlay, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, false);
                        }
                    } else {
                        setImageFromAsset(this.rightButton, ImageAssetLoader.Assets.ICN_LEARNMORE_R_DEFAULT, false);
                    }
                    // Only this default branch restores the untinted left button, which undoes the
                    // tint set by state 1.
                    setImageFromAsset(this.leftButton, ImageAssetLoader.Assets.ICN_LEAVE_L_DEFAULT, false);
                    return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Animates the drawer from currentMargin to openMargin (open) or to closedMargin (closed) over
     * 250 ms. Each frame builds new layout params and updates the dim alpha. currentMargin must
     * already hold the drawer's position, which a drawer ACTION_MOVE sets just before the
     * ACTION_UP that calls this.
     */
    private void animateSlide(boolean open) {
        if (open) {
            this.arrowIcon.setVisibility(View.GONE);
            this.slideOpen = true;
            // Positive when opening: at scale 1, currentMargin 400 gives 400 - 138 = 262. Halfway
            // through, the margin is 400 - 131 = 269.
            final int slideDistance = this.currentMargin - this.openMargin;
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // slideView sits in this FrameLayout, so FrameLayout.LayoutParams with a left
                    // margin is what moves it. willChangeBounds returning true tells the framework
                    // the animation changes the view's bounds.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LockerLayout.this.slideWidth, LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.TOP;
                    params.leftMargin = LockerLayout.this.currentMargin - ((int) (slideDistance * interpolatedTime));
                    LockerLayout.this.slideView.setLayoutParams(params);
                    LockerLayout.this.updateAlpha(LockerLayout.this.currentMargin - ((int) (slideDistance * interpolatedTime)));
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            // clearAnimation cancels any slide still running, so two animations do not write the
            // drawer's margin in turn.
            this.slideView.clearAnimation();
            anim.setDuration(250L);
            this.slideView.startAnimation(anim);
            // The listener is attached after startAnimation. This still works because the
            // animation only begins on the next drawn frame, so onAnimationEnd is still delivered.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The arrow is flipped and onDrawerOpened is sent only after the open
                    // animation ends, not when it starts.
                    if (LockerLayout.this.mode == 0 || LockerLayout.this.mode == 2) {
                        // The pivot is relative to self, so the arrow flips 180 degrees around
                        // its own center. Duration 0 with fillAfter makes the flip instant and
                        // keeps it after the animation ends. This happens only in modes 0 and 2.
                        RotateAnimation rotateUp = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateUp.setDuration(0L);
                        rotateUp.setFillAfter(true);
                        LockerLayout.this.arrowIcon.startAnimation(rotateUp);
                    }
                    // The listener is optional; a null listener just skips the callback.
                    if (LockerLayout.this.listener != null) {
                        LockerLayout.this.listener.onDrawerOpened();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            return;
        }
        // The closing branch sets slideOpen false and shows the arrow before the animation starts.
        // A drag that begins during the close therefore measures from closedMargin.
        this.slideOpen = false;
        this.arrowIcon.setVisibility(View.VISIBLE);
        // Positive when closing. At scale 1 with currentMargin 300, the distance is 694 - 300 =
        // 394.
        final int slideDistance = this.closedMargin - this.currentMargin;
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LockerLayout.this.slideWidth, LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.TOP;
                params.leftMargin = LockerLayout.this.currentMargin + ((int) (slideDistance * interpolatedTime));
                LockerLayout.this.slideView.setLayoutParams(params);
                LockerLayout.this.slideOpen = false;
                // The close callback is sent from inside applyTransformation on the frame where
                // interpolatedTime reaches 1.0, since this branch registers no AnimationListener.
                if (interpolatedTime == 1.0f && LockerLayout.this.listener != null) {
                    LockerLayout.this.listener.onDrawerClosed();
                }
                LockerLayout.this.updateAlpha(LockerLayout.this.currentMargin + ((int) (slideDistance * interpolatedTime)));
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        this.slideView.clearAnimation();
        anim.setDuration(250L);
        this.slideView.startAnimation(anim);
    }

    /**
     * Creates the shared drawables, the two disc progress styles, the string table and the guide
     * animations. buildLayout and the update methods reuse these objects rather than creating
     * their own. An exception part way through is swallowed, which leaves every later field null.
     */
    private void initDrawables() {
        try {
            this.dimGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x88FFFFFF, 0x44FFFFFF});
            this.dimGradient.setShape(GradientDrawable.OVAL);
            this.dimGradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            this.whiteRingLeft = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.WHITE});
            this.whiteRingLeft.setShape(GradientDrawable.OVAL);
            this.whiteRingLeft.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.whiteRingRight = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.WHITE});
            this.whiteRingRight.setShape(GradientDrawable.OVAL);
            this.whiteRingRight.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.ringBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.WHITE});
            this.ringBackground.setShape(GradientDrawable.OVAL);
            this.ringBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // pulseBackgroundA is the translucent version of pulseBackgroundB's opaque colour.
            // They back the larger and smaller pulse discs in the button layout.
            this.pulseBackgroundA = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x4DFD2700, 0x4DFD2700});
            this.pulseBackgroundA.setShape(GradientDrawable.OVAL);
            this.pulseBackgroundA.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.pulseBackgroundB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFD2700, 0xFFFD2700});
            this.pulseBackgroundB.setShape(GradientDrawable.OVAL);
            this.pulseBackgroundB.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.roundedBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.WHITE});
            this.roundedBackground.setShape(GradientDrawable.RECTANGLE);
            // The corner radius scales with the layout, so at scale 1.5 it is 12 px.
            this.roundedBackground.setCornerRadius((int) (this.scale * 8.0d));
            this.roundedBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.transparentCircle = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x80000000, 0x80000000});
            this.transparentCircle.setShape(GradientDrawable.OVAL);
            this.transparentCircle.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            this.blueCircle = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF3BF0BF, 0xFF3BF0BF});
            this.blueCircle.setShape(GradientDrawable.OVAL);
            this.blueCircle.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // Both styles share one colour. Only the stroke differs: 21 for the active countdown
            // and 6 for idle. updateProgress swaps them on the disc's progress bar.
            this.activeProgressStyle = new ProgressStyle();
            this.activeProgressStyle.setColors(new int[]{0xFF3BF0BF, 0xFF3BF0BF});
            this.activeProgressStyle.setStrokeWidth(21.0f);
            this.idleProgressStyle = new ProgressStyle();
            this.idleProgressStyle.setColors(new int[]{0xFF3BF0BF, 0xFF3BF0BF});
            this.idleProgressStyle.setStrokeWidth(6.0f);
            // initStrings runs once here, before updateRewardText or updateHint read any label
            // from the string table.
            this.strings = LocaleText.getInstance(this.context);
            this.strings.initStrings();
            loadGuideFrames();
        } catch (Exception e) {
        }
    }

    /**
     * Builds two looping five-frame animations, left and right, each frame held for 150 ms, for a
     * 750 ms cycle. Neither is started here; onTouchEvent starts and stops them as the disc moves
     * between zones. This method has no try of its own and relies on the one in initDrawables.
     */
    private void loadGuideFrames() {
        Bitmap defaultBmp = ImageAssetLoader.loadBitmap(this.context, "/igaworks/pluslock/res/img_left_guide_default.png", 0, 0, false);
        Bitmap frame01Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_left_guide_01.png", 0, 0, false);
        Bitmap frame02Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_left_guide_02.png", 0, 0, false);
        Bitmap frame03Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_left_guide_03.png", 0, 0, false);
        Bitmap frame04Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_left_guide_04.png", 0, 0, false);
        BitmapDrawable leftFrame0 = new BitmapDrawable(defaultBmp);
        BitmapDrawable leftFrame1 = new BitmapDrawable(frame01Bmp);
        BitmapDrawable leftFrame2 = new BitmapDrawable(frame02Bmp);
        BitmapDrawable leftFrame3 = new BitmapDrawable(frame03Bmp);
        BitmapDrawable leftFrame4 = new BitmapDrawable(frame04Bmp);
        this.leftGuideFrames = new AnimationDrawable();
        // Frame order is the default image first and then frames 01 to 04. The static image shown
        // when a side is reached reuses frame 04.
        this.leftGuideFrames.addFrame(leftFrame0, 150);
        this.leftGuideFrames.addFrame(leftFrame1, 150);
        this.leftGuideFrames.addFrame(leftFrame2, 150);
        this.leftGuideFrames.addFrame(leftFrame3, 150);
        this.leftGuideFrames.addFrame(leftFrame4, 150);
        // setOneShot(false) makes the sequence repeat until stop() is called.
        this.leftGuideFrames.setOneShot(false);
        Bitmap rightDefaultBmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_default.png", 0, 0, false);
        Bitmap rightFrame01Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_01.png", 0, 0, false);
        Bitmap rightFrame02Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_02.png", 0, 0, false);
        Bitmap rightFrame03Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_03.png", 0, 0, false);
        Bitmap rightFrame04Bmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_04.png", 0, 0, false);
        BitmapDrawable rightFrame0 = new BitmapDrawable(rightDefaultBmp);
        BitmapDrawable rightFrame1 = new BitmapDrawable(rightFrame01Bmp);
        BitmapDrawable rightFrame2 = new BitmapDrawable(rightFrame02Bmp);
        BitmapDrawable rightFrame3 = new BitmapDrawable(rightFrame03Bmp);
        BitmapDrawable rightFrame4 = new BitmapDrawable(rightFrame04Bmp);
        this.rightGuideFrames = new AnimationDrawable();
        this.rightGuideFrames.addFrame(rightFrame0, 150);
        this.rightGuideFrames.addFrame(rightFrame1, 150);
        this.rightGuideFrames.addFrame(rightFrame2, 150);
        this.rightGuideFrames.addFrame(rightFrame3, 150);
        this.rightGuideFrames.addFrame(rightFrame4, 150);
        this.rightGuideFrames.setOneShot(false);
    }

    /**
     * Builds every child view for the chosen mode, then adds the dim layer and the drawer on top.
     * It applies lock-type icons and schedules a width re-read after layout. Children added later
     * draw over earlier ones in this FrameLayout, so the order of the addView calls sets the
     * stacking order.
     */
    private void buildLayout() {
        int overlayHeight;
        // bottomPad stays 0 in the button layout. In the disc layout it is set only when
        // heightScale is below 1: at heightScale 0.8 it is 8 and the bar height is 219 - 8 = 211.
        this.bottomPad = 0;
        if (this.mode == 0 || this.mode == 2) {
            overlayHeight = (int) (this.heightScale * 214.0d);
        } else {
            if (this.heightScale < 1.0d) {
                this.bottomPad = (int) (this.heightScale * 10.0d);
            }
            overlayHeight = (int) (this.heightScale * 274.0d) - this.bottomPad;
        }
        LinearLayout barOuter = new LinearLayout(this.context);
        barOuter.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        barOuter.setGravity(Gravity.BOTTOM);
        LinearLayout barInner = new LinearLayout(this.context);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, overlayHeight);
        try {
            // bottomOffset is 0 when the short screen side divided by densityDpi is at most 2.
            // That division is done on ints: 1080 px at 420 dpi gives 2, so the offset is 0, while
            // 1600 px at 240 dpi gives 6, so DeviceUtil supplies the offset. On failure the offset
            // stays 0.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            int dpi = dm.densityDpi;
            float screenDp = Math.min(screenWidth, screenHeight) / dpi;
            if (screenDp <= 2.0f) {
                this.bottomOffset = 0;
            } else {
                this.bottomOffset = DeviceUtil.getBottomInset(this.context);
            }
        } catch (Exception e) {
        }
        barInner.setOrientation(LinearLayout.HORIZONTAL);
        // The bar background is decoded at 720*scale wide by the bar height. If decoding fails the
        // bar has no background.
        Bitmap barBmp = ImageAssetLoader.loadBitmap(this.context, ImageAssetLoader.Assets.IMG_LOCKER_BG, (int) (this.scale * 720.0d), overlayHeight, false);
        if (barBmp != null) {
            barInner.setBackgroundDrawable(new BitmapDrawable(barBmp));
        }
        barOuter.addView(barInner);
        // Button layout. Left to right, barInner holds the left button, the left hint, a weight-1
        // label that takes the remaining width, the right hint and the right button. Every item
        // gets bottomOffset as its bottom margin.
        if (this.mode == 0 || this.mode == 2) {
            barInner.setGravity(Gravity.CENTER_VERTICAL);
            barInner.setLayoutParams(barParams);
            this.leftButton = new ImageView(this.context);
            LinearLayout.LayoutParams leftBtnParams = new LinearLayout.LayoutParams((int) (this.scale * 90.0d), (int) (this.scale * 90.0d));
            leftBtnParams.leftMargin = (int) (this.scale * 64.0d);
            leftBtnParams.bottomMargin = this.bottomOffset;
            this.leftButton.setLayoutParams(leftBtnParams);
            Bitmap leftBtnBmp = ImageAssetLoader.loadBitmap(this.context, ImageAssetLoader.Assets.ICN_LEAVE_L_DEFAULT, (int) (this.scale * 90.0d), (int) (this.scale * 90.0d), false);
            if (leftBtnBmp != null) {
                this.leftButton.setImageBitmap(leftBtnBmp);
            }
            // The listener reports true for the left button and false for the right one. It always
            // returns false, so the touch is not consumed and the view's own handling still runs.
            this.leftButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (LockerLayout.this.listener != null) {
                        LockerLayout.this.listener.onButtonTouched(true);
                        return false;
                    }
                    return false;
                }
            });
            barInner.addView(this.leftButton);
            this.leftHint = new ImageView(this.context);
            LinearLayout.LayoutParams leftHintParams = new LinearLayout.LayoutParams((int) (this.scale * 106.0d), (int) (this.heightScale * 26.0d));
            leftHintParams.rightMargin = (int) (this.scale * 9.0d);
            leftHintParams.bottomMargin = this.bottomOffset;
            this.leftHint.setLayoutParams(leftHintParams);
            Bitmap leftHintBmp = ImageAssetLoader.loadBitmap(this.context, ImageAssetLoader.Assets.IMG_HELP_L_DEFAULT, (int) (this.scale * 106.0d), (int) (this.heightScale * 26.0d), false);
            if (leftHintBmp != null) {
                this.leftHint.setImageBitmap(leftHintBmp);
            }
            barInner.addView(this.leftHint);
            this.leftLabel = new TextView(this.context);
            // A zero width with weight 1 makes the label fill whatever the two buttons, the two
            // hints and their margins leave.
            LinearLayout.LayoutParams leftLabelParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
            leftLabelParams.bottomMargin = this.bottomOffset;
            this.leftLabel.setLayoutParams(leftLabelParams);
            this.leftLabel.setGravity(Gravity.CENTER);
            this.leftLabel.setTextColor(Color.parseColor("#ffffff"));
            Typeface lightTf = Typeface.create("sans-serif-light", Typeface.NORMAL);
            if (lightTf == null) {
                lightTf = Typeface.SANS_SERIF;
            }
            this.leftLabel.setTypeface(lightTf);
            // Text size is in pixels, scaled by heightScale here instead of being left to
            // the system density.
            this.leftLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.heightScale * 26.0d));
            barInner.addView(this.leftLabel);
            this.rightHint = new ImageView(this.context);
            LinearLayout.LayoutParams rightHintParams = new LinearLayout.LayoutParams((int) (this.scale * 106.0d), (int) (this.heightScale * 26.0d));
            rightHintParams.bottomMargin = this.bottomOffset;
            rightHintParams.leftMargin = (int) (this.scale * 9.0d);
            this.rightHint.setLayoutParams(rightHintParams);
            Bitmap rightHintBmp = ImageAssetLoader.loadBitmap(this.context, ImageAssetLoader.Assets.IMG_HELP_R_DEFAULT, (int) (this.scale * 106.0d), (int) (this.heightScale * 26.0d), false);
            if (rightHintBmp != null) {
                this.rightHint.setImageBitmap(rightHintBmp);
            }
            // INVISIBLE, not GONE, keeps the hint's space reserved. The weighted label
            // then keeps the same width when updateHint swaps which hint shows.
            this.rightHint.setVisibility(View.INVISIBLE);
            barInner.addView(this.rightHint);
            // The right button starts with the install image. setLockType and updateButtonIcons
            // then replace it according to the lock type.
            this.rightButton = new ImageView(this.context);
            LinearLayout.LayoutParams rightBtnParams = new LinearLayout.LayoutParams((int) (this.scale * 90.0d), (int) (this.scale * 90.0d));
            rightBtnParams.bottomMargin = this.bottomOffset;
            rightBtnParams.rightMargin = (int) (this.scale * 64.0d);
            this.rightButton.setLayoutParams(rightBtnParams);
            Bitmap rightBtnBmp = ImageAssetLoader.loadBitmap(this.context, ImageAssetLoader.Assets.ICN_INSTALL_R_DEFAULT, (int) (this.scale * 90.0d), (int) (this.scale * 90.0d), false);
            if (rightBtnBmp != null) {
                this.rightButton.setImageBitmap(rightBtnBmp);
            }
            this.rightButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (LockerLayout.this.listener != null) {
                        LockerLayout.this.listener.onButtonTouched(false);
                        return false;
                    }
                    return false;
                }
            });
            barInner.addView(this.rightButton);
            // Overlays start at the buttons' 90*scale size and position. updateHint later resizes
            // them around a fixed centre as the drag grows.
            this.leftOverlay = new LinearLayout(this.context);
            FrameLayout.LayoutParams leftOverlayParams = new FrameLayout.LayoutParams((int) (this.scale * 90.0d), (int) (this.scale * 90.0d));
            // The overlays sit at the bottom left and bottom right, 60*heightScale
            // above the bottom, over the 90-square buttons. updateHint later resizes them.
            leftOverlayParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            leftOverlayParams.leftMargin = (int) (this.scale * 64.0d);
            // The bottom margin adds bottomOffset so the overlays rise by the same amount as the
            // buttons in the bar.
            leftOverlayParams.bottomMargin = ((int) (this.heightScale * 60.0d)) + this.bottomOffset;
            this.leftOverlay.setLayoutParams(leftOverlayParams);
            this.leftOverlay.setVisibility(View.INVISIBLE);
            addView(this.leftOverlay);
            this.rightOverlay = new LinearLayout(this.context);
            FrameLayout.LayoutParams rightOverlayParams = new FrameLayout.LayoutParams((int) (this.scale * 90.0d), (int) (this.scale * 90.0d));
            rightOverlayParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            rightOverlayParams.rightMargin = (int) (this.scale * 64.0d);
            rightOverlayParams.bottomMargin = ((int) (this.heightScale * 60.0d)) + this.bottomOffset;
            this.rightOverlay.setLayoutParams(rightOverlayParams);
            this.rightOverlay.setVisibility(View.INVISIBLE);
            addView(this.rightOverlay);
            // infoRow fills the frame and pins the timer text to the bottom right. It is added
            // before barOuter, so the bar draws over it.
            LinearLayout infoRow = new LinearLayout(this.context);
            infoRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            infoRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            infoRow.setOrientation(LinearLayout.HORIZONTAL);
            this.leftTimer = new TextView(this.context);
            LinearLayout.LayoutParams timerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            timerParams.bottomMargin = ((int) (this.heightScale * 70.0d)) + (this.bottomOffset / 2);
            timerParams.rightMargin = (int) (this.scale * 38.0d);
            this.leftTimer.setLayoutParams(timerParams);
            this.leftTimer.setMinHeight((int) (this.heightScale * 90.0d));
            this.leftTimer.setMinWidth((int) (this.scale * 134.0d));
            this.leftTimer.setMaxWidth((int) (this.scale * 250.0d));
            this.leftTimer.setPadding((int) (this.scale * 15.0d), 0, (int) (this.scale * 15.0d), (int) (this.heightScale * 24.0d));
            this.leftTimer.setGravity(Gravity.CENTER);
            // Both layouts give leftTimer id 4.
            this.leftTimer.setId(4);
            infoRow.addView(this.leftTimer);
            addView(infoRow);
            // The bar is added after infoRow and before the ring, text and pulses, so those views
            // draw over the bar.
            addView(barOuter);
            // Ring, progress text and small pulse are all 144*scale square with right margin 54
            // and bottom margin 36 + bottomOffset, so they stack on one spot. The 190-wide pulse
            // with margins 30 and 12 has its centre about 125 px from the right and 107 px from
            // the bottom at scale 1, so all four are concentric.
            this.leftRing = new LinearLayout(this.context);
            FrameLayout.LayoutParams ringParams = new FrameLayout.LayoutParams((int) (this.scale * 144.0d), (int) (this.scale * 144.0d));
            ringParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ringParams.rightMargin = (int) (this.scale * 54.0d);
            ringParams.bottomMargin = ((int) (this.heightScale * 36.0d)) + this.bottomOffset;
            this.leftRing.setLayoutParams(ringParams);
            this.leftRing.setOrientation(LinearLayout.VERTICAL);
            this.leftRing.setGravity(Gravity.CENTER);
            this.leftRing.setBackgroundDrawable(this.ringBackground);
            // The horizontal style is used as the host, and its progress drawable is replaced with
            // a ProgressStyle, so the look comes from ProgressStyle. Max is 100 until
            // updateProgress sets a real duration.
            this.progressBar = new ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal);
            LinearLayout.LayoutParams barProgressParams = new LinearLayout.LayoutParams((int) (this.scale * 132.0d), (int) (this.scale * 132.0d));
            this.progressBar.setLayoutParams(barProgressParams);
            ProgressStyle ringProgressStyle = new ProgressStyle();
            ringProgressStyle.setColors(new int[]{0xFFD26CC2, 0xFFFD2D00});
            ringProgressStyle.setStrokeWidth(10.0f);
            this.progressBar.setProgressDrawable(ringProgressStyle);
            this.progressBar.setMax(100);
            this.leftRing.addView(this.progressBar);
            addView(this.leftRing);
            // The text box covers the ring's whole 144 square with centred gravity, so the
            // countdown text appears in the middle of the ring.
            this.progressText = new TextView(this.context);
            FrameLayout.LayoutParams progressTextParams = new FrameLayout.LayoutParams((int) (this.scale * 144.0d), (int) (this.scale * 144.0d));
            progressTextParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            progressTextParams.rightMargin = (int) (this.scale * 54.0d);
            progressTextParams.bottomMargin = ((int) (this.heightScale * 36.0d)) + this.bottomOffset;
            this.progressText.setLayoutParams(progressTextParams);
            this.progressText.setGravity(Gravity.CENTER);
            this.progressText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            this.progressText.setTextColor(Color.parseColor("#000000"));
            addView(this.progressText);
            // The larger translucent pulse fades in state 3. The smaller opaque pulse holds
            // rightButtonOverlay.
            this.leftPulse = new LinearLayout(this.context);
            FrameLayout.LayoutParams pulseParams = new FrameLayout.LayoutParams((int) (this.scale * 190.0d), (int) (this.scale * 190.0d));
            pulseParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            pulseParams.rightMargin = (int) (this.scale * 30.0d);
            pulseParams.bottomMargin = ((int) (this.heightScale * 12.0d)) + this.bottomOffset;
            this.leftPulse.setLayoutParams(pulseParams);
            this.leftPulse.setOrientation(LinearLayout.VERTICAL);
            this.leftPulse.setGravity(Gravity.CENTER);
            // Both pulses are added after the ring, so when shown they cover it. updateProgress
            // hides the ring at the same time anyway.
            this.leftPulse.setBackgroundDrawable(this.pulseBackgroundA);
            this.rightPulse = new LinearLayout(this.context);
            FrameLayout.LayoutParams rightPulseParams = new FrameLayout.LayoutParams((int) (this.scale * 144.0d), (int) (this.scale * 144.0d));
            rightPulseParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            rightPulseParams.rightMargin = (int) (this.scale * 54.0d);
            rightPulseParams.bottomMargin = ((int) (this.heightScale * 36.0d)) + this.bottomOffset;
            this.rightPulse.setLayoutParams(rightPulseParams);
            this.rightPulse.setOrientation(LinearLayout.VERTICAL);
            this.rightPulse.setGravity(Gravity.CENTER);
            this.rightPulse.setBackgroundDrawable(this.pulseBackgroundB);
            this.rightButtonOverlay = new ImageView(this.context);
            LinearLayout.LayoutParams rightBtnOverlayParams = new LinearLayout.LayoutParams((int) (this.scale * 90.0d), (int) (this.scale * 90.0d));
            this.rightButtonOverlay.setLayoutParams(rightBtnOverlayParams);
            this.rightPulse.addView(this.rightButtonOverlay);
            addView(this.leftPulse);
            addView(this.rightPulse);
            // The pulses start GONE. updateProgress state 3 shows them; states 0, 1, 4 and 5 make
            // them INVISIBLE.
            this.leftPulse.setVisibility(View.GONE);
            this.rightPulse.setVisibility(View.GONE);
        } else {
            barInner.setGravity(Gravity.CENTER);
            barInner.setLayoutParams(barParams);
            // Despite its name, centerIcon is the leftmost icon in the bar. The draggable disc
            // sits over the middle timer slot.
            this.centerIcon = new ImageView(this.context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams((int) (this.scale * 98.0d), (int) (this.scale * 98.0d));
            iconParams.leftMargin = (int) (this.scale * 74.0d);
            this.centerIcon.setLayoutParams(iconParams);
            barInner.addView(this.centerIcon);
            this.leftGuide = new ImageView(this.context);
            LinearLayout.LayoutParams leftGuideParams = new LinearLayout.LayoutParams((int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d));
            leftGuideParams.leftMargin = (int) (this.scale * 25.0d);
            leftGuideParams.rightMargin = (int) (this.scale * 23.0d);
            this.leftGuide.setLayoutParams(leftGuideParams);
            this.leftGuide.setBackgroundDrawable(this.leftGuideFrames);
            barInner.addView(this.leftGuide);
            // In this layout the timer is a plain 124 square view in the middle of the bar, with
            // no text set here.
            this.leftTimer = new TextView(this.context);
            LinearLayout.LayoutParams timerParams = new LinearLayout.LayoutParams((int) (this.scale * 124.0d), (int) (this.scale * 124.0d));
            this.leftTimer.setLayoutParams(timerParams);
            this.leftTimer.setId(4);
            barInner.addView(this.leftTimer);
            this.rightGuide = new ImageView(this.context);
            LinearLayout.LayoutParams rightGuideParams = new LinearLayout.LayoutParams((int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d));
            rightGuideParams.leftMargin = (int) (this.scale * 23.0d);
            rightGuideParams.rightMargin = (int) (this.scale * 25.0d);
            this.rightGuide.setLayoutParams(rightGuideParams);
            barInner.addView(this.rightGuide);
            this.rightGuide.setBackgroundDrawable(this.rightGuideFrames);
            this.unlockIcon = new ImageView(this.context);
            LinearLayout.LayoutParams unlockParams = new LinearLayout.LayoutParams((int) (this.scale * 98.0d), (int) (this.scale * 98.0d));
            unlockParams.rightMargin = (int) (this.scale * 74.0d);
            this.unlockIcon.setLayoutParams(unlockParams);
            Bitmap unlockBmp = ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/ic_unlock_r_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false);
            if (unlockBmp != null) {
                this.unlockIcon.setImageBitmap(unlockBmp);
            }
            barInner.addView(this.unlockIcon);
            addView(barOuter);
            // The text row is 90*heightScale tall at the bottom of the frame. It puts the title
            // under the left side and the subtitle under the right side, with a weight-1 spacer
            // between them. updateRewardText fills both.
            LinearLayout textOverlay = new LinearLayout(this.context);
            FrameLayout.LayoutParams textOverlayParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (this.heightScale * 90.0d));
            textOverlayParams.gravity = Gravity.BOTTOM;
            textOverlay.setLayoutParams(textOverlayParams);
            textOverlay.setOrientation(LinearLayout.HORIZONTAL);
            this.titleText = new TextView(this.context);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams((int) (this.scale * 246.0d), (int) (this.heightScale * 90.0d));
            titleParams.gravity = Gravity.CENTER;
            this.titleText.setGravity(Gravity.CENTER);
            this.titleText.setLayoutParams(titleParams);
            this.titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            this.titleText.setTextColor(Color.parseColor("#ffffff"));
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.heightScale * 24.0d));
            TextView spacer = new TextView(this.context);
            // A zero-width weighted spacer pushes the subtitle to the right edge whatever the
            // screen width.
            spacer.setLayoutParams(new LinearLayout.LayoutParams(0, (int) (this.heightScale * 90.0d), 1.0f));
            this.subtitleText = new TextView(this.context);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams((int) (this.scale * 246.0d), (int) (this.heightScale * 90.0d));
            subtitleParams.gravity = Gravity.CENTER;
            this.subtitleText.setGravity(Gravity.CENTER);
            this.subtitleText.setLayoutParams(subtitleParams);
            this.subtitleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            this.subtitleText.setTextColor(Color.parseColor("#ffffff"));
            this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.heightScale * 24.0d));
            textOverlay.addView(this.titleText);
            textOverlay.addView(spacer);
            textOverlay.addView(this.subtitleText);
            addView(textOverlay);
            // The draggable disc. onTouchEvent moves it by rebuilding its layout params through
            // setCenterLayout.
            this.progressFrame = new FrameLayout(this.context);
            FrameLayout.LayoutParams progressFrameParams = new FrameLayout.LayoutParams((int) (this.scale * 138.0d), (int) (this.scale * 138.0d));
            // setCenterLayout rebuilds these same parameters (138 square, bottomMargin
            // 68*heightScale - bottomPad, bottom center). The two must stay in step or the frame
            // shifts when recentered.
            progressFrameParams.bottomMargin = ((int) (this.heightScale * 68.0d)) - this.bottomPad;
            progressFrameParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            this.progressFrame.setLayoutParams(progressFrameParams);
            this.progressFrame.setBackgroundDrawable(this.transparentCircle);
            // Sets isProgressTouched on ACTION_DOWN and clears it on ACTION_UP, and clears both
            // drag flags each time, so a disc drag is never mistaken for a drawer drag. Returning
            // false leaves the event unconsumed, so it can reach this layout's onTouchEvent.
            this.progressFrame.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            LockerLayout.this.leftDragging = false;
                            LockerLayout.this.rightDragging = false;
                            LockerLayout.this.isProgressTouched = true;
                            return false;
                        case MotionEvent.ACTION_UP:
                            LockerLayout.this.leftDragging = false;
                            LockerLayout.this.rightDragging = false;
                            LockerLayout.this.isProgressTouched = false;
                            return false;
                        default:
                            return false;
                    }
                }
            });
            // 15 + 108 + 15 = 138, so the 108*scale ring sits centred in the 138*scale disc.
            this.progressBar = new ProgressBar(this.context, null, android.R.attr.progressBarStyleHorizontal);
            FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams((int) (this.scale * 108.0d), (int) (this.scale * 108.0d));
            progressBarParams.gravity = Gravity.TOP;
            progressBarParams.topMargin = (int) (this.scale * 15.0d);
            progressBarParams.leftMargin = (int) (this.scale * 15.0d);
            this.progressBar.setLayoutParams(progressBarParams);
            this.progressBar.setProgressDrawable(this.idleProgressStyle);
            this.progressBar.setMax(100);
            // The text covers the whole disc so the countdown number is centred over the ring.
            this.progressText = new TextView(this.context);
            FrameLayout.LayoutParams progressTextParams = new FrameLayout.LayoutParams((int) (this.scale * 138.0d), (int) (this.scale * 138.0d));
            this.progressText.setGravity(Gravity.CENTER);
            this.progressText.setLayoutParams(progressTextParams);
            this.progressText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            this.progressText.setTextColor(Color.parseColor("#ffffff"));
            this.progressText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (this.heightScale * 48.0d));
            this.progressFrame.addView(this.progressBar);
            this.progressFrame.addView(this.progressText);
            addView(this.progressFrame);
        }
        // The black layer is added after both layouts and before the drawer, so it darkens
        // everything except the drawer.
        this.dimOverlay = new LinearLayout(this.context);
        this.dimOverlay.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.dimOverlay.setBackgroundColor(Color.parseColor("#000000"));
        addView(this.dimOverlay);
        // Alpha starts at 0 because the drawer starts closed.
        updateAlpha(this.closedMargin);
        // The drawer receives this layout as an argument. Its left margin starts at closedMargin,
        // so if the screen is 720*scale wide only 26*scale of it shows at the right edge.
        this.slideView = new DrawerUILayout(this.context, this.appList, this.newsList, this, this.activity);
        FrameLayout.LayoutParams slideParams = new FrameLayout.LayoutParams(this.slideWidth, LayoutParams.MATCH_PARENT);
        slideParams.gravity = Gravity.TOP;
        // The drawer's start position must match closedMargin, which onTouchEvent uses as the base
        // when slideOpen is false.
        slideParams.leftMargin = this.closedMargin;
        this.slideView.setLayoutParams(slideParams);
        addView(this.slideView);
        // The arrow is looked up by id 0 inside the drawer, so the drawer must contain an
        // ImageView with that id. animateSlide and showSlider toggle its visibility.
        this.arrowIcon = (ImageView) this.slideView.findViewById(0);
        // ACTION_DOWN and ACTION_MOVE on the drawer mark a drawer drag and cancel a disc drag;
        // ACTION_UP clears every flag. Returning false leaves the event unconsumed so onTouchEvent
        // can do the moving.
        this.slideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        LockerLayout.this.leftDragging = true;
                        LockerLayout.this.isProgressTouched = false;
                        LockerLayout.this.rightDragging = false;
                        return false;
                    case MotionEvent.ACTION_UP:
                        LockerLayout.this.leftDragging = false;
                        LockerLayout.this.isProgressTouched = false;
                        LockerLayout.this.rightDragging = false;
                        return false;
                    default:
                        return false;
                }
            }
        });
        // setLockType applies the mode's icon update, and the block below runs the same update
        // again for the constructor's lock type.
        setLockType(this.lockType);
        if (this.mode == 0 || this.mode == 2) {
            updateButtonIcons(0);
        } else if (this.mode == 1 || this.mode == 3) {
            updateIcons(false, false);
        }
        // getWidth is 0 until the first layout pass, so the read is posted to run afterwards. It
        // replaces the constructor's width only when positive; onTouchEvent uses that width for
        // the disc's right zone.
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    int width = LockerLayout.this.getWidth();
                    LogUtil.log(LockerLayout.this.context, LockerLayout.this.logTag, "lockerUILayoutWidth : " + width, 2);
                    if (width > 0) {
                        LockerLayout.this.width = width;
                    }
                } catch (Exception e) {
                }
            }
        });
        // Focusable in touch mode lets the drawer take focus from a touch.
        this.slideView.setFocusable(true);
        this.slideView.setFocusableInTouchMode(true);
    }

    /**
     * Only acts while the drawer is open and exists; then it calls enableLockerTouch on the
     * drawer. Unlike resumeGuide, this has no try around the call.
     */
    public void pauseGuide() {
        if (this.slideView != null && this.slideOpen) {
            this.slideView.enableLockerTouch();
        }
    }

    /**
     * Stores the type and refreshes only the icons for the current mode. Label texts keep their
     * old wording until updateRewardText or updateHint runs again.
     */
    public void setLockType(int lockType) {
        this.lockType = lockType;
        if (this.mode == 0 || this.mode == 2) {
            updateButtonIcons(0);
        } else if (this.mode == 1 || this.mode == 3) {
            updateIcons(false, false);
        }
    }

    /**
     * Drives the countdown display. States 0 and 5 reset it, 1 ticks, 3 marks completion, and 4
     * hides the ring or fills the disc ring. Any other state only records progressState. In state
     * 1, max and progress are in milliseconds, since the seconds shown are (max - progress) /
     * 1000.
     */
    public void updateProgress(int state, int max, int progress) {
        try {
            // Recorded before the switch so updateHint sees even states this switch ignores.
            this.progressState = state;
            switch (state) {
                // State 0 resets progress to 0 of 100 and clears completeFlag. In the button
                // layout it also shows the ring and hides the timer and pulses; in the disc layout
                // it switches to the thick active stroke.
                case 0:
                    if (this.mode == 0 || this.mode == 2) {
                        this.leftRing.setVisibility(View.VISIBLE);
                        this.progressText.setVisibility(View.VISIBLE);
                        this.leftTimer.setVisibility(View.INVISIBLE);
                        this.leftPulse.setVisibility(View.INVISIBLE);
                        this.rightPulse.setVisibility(View.INVISIBLE);
                        this.leftPulse.clearAnimation();
                        this.progressBar.setMax(100);
                    } else {
                        this.progressBar.setProgressDrawable(this.activeProgressStyle);
                        this.progressBar.setMax(100);
                    }
                    this.progressBar.setProgress(0);
                    this.completeFlag = false;
                    return;
                // Countdown tick. Max is replaced by the real duration each call, so the bar fills
                // as progress rises toward max.
                case 1:
                    // Integer division truncates: max 15000 and progress 4200 give 10800 / 1000 =
                    // 10, shown as "10s'" in the button layout and "10" on the disc.
                    int sec = (max - progress) / 1000;
                    if (this.mode == 0 || this.mode == 2) {
                        // When the remaining seconds reach 0 the views keep their current
                        // visibility, but the text and bar still update below.
                        if (sec != 0) {
                            this.leftRing.setVisibility(View.VISIBLE);
                            this.progressText.setVisibility(View.VISIBLE);
                            this.leftPulse.setVisibility(View.INVISIBLE);
                            this.rightPulse.setVisibility(View.INVISIBLE);
                            this.leftPulse.clearAnimation();
                            this.leftTimer.setVisibility(View.INVISIBLE);
                        }
                        // A zero max returns before setProgress, so neither the text nor the bar
                        // changes on that call.
                        if (max == 0) {
                            return;
                        }
                        this.progressText.setText(String.valueOf(sec) + "s'");
                        this.progressBar.setMax(max);
                    } else if (max == 0) {
                        this.progressBar.setProgressDrawable(this.idleProgressStyle);
                        return;
                    } else {
                        this.progressBar.setProgressDrawable(this.activeProgressStyle);
                        this.progressText.setText(String.valueOf(sec));
                        this.progressBar.setMax(max);
                    }
                    this.progressBar.setProgress(progress);
                    return;
                // Completion. The button layout swaps the ring for the fading pulses and calls
                // updateHint with a reward of 0, which clears the cached reward and shows the
                // right-side hint text. The disc layout shows a full thin ring with no text,
                // resets the icons and makes the disc visible again.
                case 3:
                    if (this.mode == 0 || this.mode == 2) {
                        this.leftRing.setVisibility(View.INVISIBLE);
                        this.progressText.setVisibility(View.INVISIBLE);
                        this.leftPulse.setVisibility(View.VISIBLE);
                        this.rightPulse.setVisibility(View.VISIBLE);
                        this.leftPulse.clearAnimation();
                        // The left pulse fades from 1.0 to 0.3 over 1 s and back again forever
                        // (INFINITE repeats, REVERSE mode). The matching clearAnimation calls in
                        // the other states stop it.
                        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.3f);
                        anim.setDuration(1000L);
                        anim.setInterpolator(new LinearInterpolator());
                        anim.setRepeatCount(Animation.INFINITE);
                        anim.setRepeatMode(Animation.REVERSE);
                        this.leftPulse.startAnimation(anim);
                        // 0 is not -1, so pendingReward is set to 0. The empty label keeps the
                        // cached unit. With both overlap flags false, updateHint takes its
                        // right-hand path.
                        updateHint(false, false, false, 0.0f, 0L, "");
                    } else {
                        this.progressBar.setProgressDrawable(this.idleProgressStyle);
                        this.progressText.setText("");
                        this.progressBar.setMax(100);
                        this.progressBar.setProgress(100);
                        updateIcons(false, false);
                        this.progressFrame.setVisibility(View.VISIBLE);
                    }
                    // completeFlag stays set until state 0 or 5 clears it. Together with
                    // progressState it switches lock type 16 to its post-completion drag text.
                    this.completeFlag = true;
                    return;
                // State 4 hides the ring, text and pulses in the button layout and clears the
                // text; the disc shows a full thin ring. completeFlag is left as it was.
                case 4:
                    if (this.mode == 0 || this.mode == 2) {
                        this.leftRing.setVisibility(View.INVISIBLE);
                        this.progressText.setVisibility(View.INVISIBLE);
                        this.leftPulse.setVisibility(View.INVISIBLE);
                        this.rightPulse.setVisibility(View.INVISIBLE);
                        this.leftPulse.clearAnimation();
                        this.progressText.setText("");
                        return;
                    }
                    this.progressBar.setProgressDrawable(this.idleProgressStyle);
                    this.progressText.setText("");
                    this.progressBar.setMax(100);
                    this.progressBar.setProgress(100);
                    return;
                // State 5 resets the button layout to an empty ring reading "0s'" and clears
                // completeFlag. In the disc layout it matches state 4 and leaves completeFlag
                // alone.
                case 5:
                    if (this.mode == 0 || this.mode == 2) {
                        this.leftRing.setVisibility(View.VISIBLE);
                        this.progressText.setVisibility(View.VISIBLE);
                        this.leftTimer.setVisibility(View.INVISIBLE);
                        this.leftPulse.setVisibility(View.INVISIBLE);
                        this.rightPulse.setVisibility(View.INVISIBLE);
                        this.leftPulse.clearAnimation();
                        this.progressBar.setMax(100);
                        this.progressBar.setProgress(0);
                        this.completeFlag = false;
                        this.progressText.setText("0s'");
                        return;
                    }
                    this.progressBar.setProgressDrawable(this.idleProgressStyle);
                    this.progressText.setText("");
                    this.progressBar.setMax(100);
                    this.progressBar.setProgress(100);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the title from the ad reward or a lock-type label, then the subtitle from the app
     * reward or the unlock label. On the no-fill path it returns right after the title, so the
     * subtitle keeps its previous text.
     */
    public void updateRewardText(long appReward, String appRewardUnitName, long adReward, String adRewardUnitName, boolean isNoFill) {
        try {
            // No fill shows install for action type 1 and see-more otherwise. This path reads the
            // activity with no null check; any exception is caught below and the title stays as it
            // was.
            if (isNoFill) {
                AdContent mainAD = this.activity.getContents(1);
                if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                    this.titleText.setText(this.strings.seeMoreLabel);
                } else {
                    this.titleText.setText(this.strings.installAppLabel);
                }
                return;
            } else {
                // Only a positive ad reward shows a number; zero or negative falls through to the
                // lock-type labels.
                if (adReward > 0) {
                    // Unit names longer than 2 characters move to a second line: 50 with "points"
                    // gives "+50\npoints", while 50 with "P" gives "+50P".
                    if (adRewardUnitName != null && adRewardUnitName.length() > 2) {
                        adRewardUnitName = "\n" + adRewardUnitName;
                    }
                    // Lock type 16 shows the reward only while the current video is not in the
                    // stored completed list. After completion it shows install or see-more by
                    // action type, as updateIcons does.
                    if (this.lockType == 16) {
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            String id = (mainAD == null || mainAD.getVideoInfo() == null) ? "" : mainAD.getVideoInfo().getVideoId();
                            if (!PrefManager.getInstance(this.context).containsInList(this.context, "pluslock_already_complete_video_list", id)) {
                                this.titleText.setText("+" + adReward + adRewardUnitName);
                            } else if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                this.titleText.setText(this.strings.seeMoreLabel);
                            } else {
                                this.titleText.setText(this.strings.installAppLabel);
                            }
                        } else {
                            this.titleText.setText("+" + adReward + adRewardUnitName);
                        }
                    } else {
                        this.titleText.setText("+" + adReward + adRewardUnitName);
                    }
                } else {
                    // Lock-type labels follow the same groups as the icons: 0 and 1 see-more, 2
                    // participate, 6, 7 and 12 install. Type 16 shows watch before completion. Any
                    // other type shows see-more.
                    if (this.lockType == 0 || this.lockType == 1) {
                        this.titleText.setText(this.strings.seeMoreLabel);
                    } else if (this.lockType == 2) {
                        this.titleText.setText(this.strings.participateLabel);
                    } else if (this.lockType == 6 || this.lockType == 7 || this.lockType == 12) {
                        this.titleText.setText(this.strings.installAppLabel);
                    } else if (this.lockType == 16) {
                        if (this.activity != null) {
                            AdContent mainAD = this.activity.getContents(1);
                            String id = (mainAD == null || mainAD.getVideoInfo() == null) ? "" : mainAD.getVideoInfo().getVideoId();
                            if (!PrefManager.getInstance(this.context).containsInList(this.context, "pluslock_already_complete_video_list", id)) {
                                this.titleText.setText(this.strings.watchVideoLabel);
                            } else if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                                this.titleText.setText(this.strings.seeMoreLabel);
                            } else {
                                this.titleText.setText(this.strings.installAppLabel);
                            }
                        } else {
                            this.titleText.setText(this.strings.watchVideoLabel);
                        }
                    } else {
                        this.titleText.setText(this.strings.seeMoreLabel);
                    }
                }
            }
            // The app reward has no line-break rule; the unit is appended directly after the
            // number.
            if (appReward > 0) {
                this.subtitleText.setText("+" + appReward + appRewardUnitName);
            } else {
                this.subtitleText.setText(this.strings.unlockLabel);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The arrow becomes visible in both cases. Passing true animates the drawer from openMargin to
     * closedMargin over 250 ms and calls onDrawerClosed at the end. Passing false snaps it to
     * closedMargin with alpha 0 and sends no callback. Either way slideOpen ends false.
     */
    public void showSlider(boolean show) {
        try {
            this.arrowIcon.setVisibility(View.VISIBLE);
            if (show) {
                // Always starts from openMargin rather than currentMargin: at scale 1 the drawer
                // travels 694 - 138 = 556 px.
                final int slideDistance = this.closedMargin - this.openMargin;
                Animation anim = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LockerLayout.this.slideWidth, LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.TOP;
                        params.leftMargin = LockerLayout.this.openMargin + ((int) (slideDistance * interpolatedTime));
                        LockerLayout.this.slideView.setLayoutParams(params);
                        LockerLayout.this.slideOpen = false;
                        // As in animateSlide, the close callback fires on the frame where
                        // interpolatedTime reaches 1.0.
                        if (interpolatedTime == 1.0f && LockerLayout.this.listener != null) {
                            LockerLayout.this.listener.onDrawerClosed();
                        }
                        LockerLayout.this.updateAlpha(LockerLayout.this.openMargin + ((int) (slideDistance * interpolatedTime)));
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };
                this.slideView.clearAnimation();
                anim.setDuration(250L);
                this.slideView.startAnimation(anim);
                return;
            }
            // The immediate path sets alpha and position in one step and does not cancel a slide
            // animation that may still be running.
            updateAlpha(this.closedMargin);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.slideWidth, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.TOP;
            params.leftMargin = this.closedMargin;
            this.slideView.setLayoutParams(params);
            this.slideOpen = false;
        } catch (Exception e) {
        }
    }

    /**
     * Shows drag feedback in the button layout. A left drag sets both overlap flags and a right
     * drag sets only rightOverlap. dragAmount sizes a white disc over the button being dragged
     * toward, and reached chooses the tinted button state. The label and visible hint switch to
     * the matching side.
     */
    public void updateHint(boolean leftOverlap, boolean rightOverlap, boolean reached, float dragAmount, long reward, String rewardLabel) {
        try {
            // -1 means keep the cached reward; any other value, including 0, replaces it. A null
            // or empty label likewise keeps the cached unit.
            if (reward != -1) {
                this.pendingReward = reward;
            }
            if (rewardLabel != null && rewardLabel.length() > 0) {
                this.pendingRewardLabel = rewardLabel;
            }
            // Caching happens before this check, so other modes still record the reward for later.
            if (this.mode != 0 && this.mode != 2) {
                return;
            }
            // The left path needs rightOverlap too before it draws the overlay; leftOverlap alone
            // only hides both overlays and resets the buttons.
            if (leftOverlap) {
                if (rightOverlap) {
                    // The overlay side is |dragAmount| capped at 90*scale, the button's own size,
                    // so it grows with the drag up to the button's size.
                    int dim = (int) Math.abs(dragAmount);
                    if (dim > ((int) (this.scale * 90.0d))) {
                        dim = (int) (this.scale * 90.0d);
                    }
                    FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(dim, dim);
                    overlayParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    // Centred on a fixed point: 109 = 64 + 90/2, the left button's centre. At
                    // scale 1 a 60 px overlay gets leftMargin 79 and bottomMargin 75 +
                    // bottomOffset, so its centre stays at 109 and 105 + bottomOffset.
                    overlayParams.leftMargin = ((int) (this.scale * 109.0d)) - (dim / 2);
                    overlayParams.bottomMargin = (((int) (this.heightScale * 105.0d)) + this.bottomOffset) - (dim / 2);
                    this.leftOverlay.setLayoutParams(overlayParams);
                    this.leftOverlay.setVisibility(View.VISIBLE);
                    this.rightOverlay.setVisibility(View.INVISIBLE);
                    this.leftOverlay.setBackgroundDrawable(this.whiteRingRight);
                    if (reached) {
                        updateButtonIcons(1);
                    } else {
                        updateButtonIcons(0);
                    }
                } else {
                    this.leftOverlay.setVisibility(View.INVISIBLE);
                    this.rightOverlay.setVisibility(View.INVISIBLE);
                    updateButtonIcons(0);
                }
                this.leftHint.setVisibility(View.VISIBLE);
                this.rightHint.setVisibility(View.INVISIBLE);
                // With cached reward 30 and unit "P", the label reads "+30 P" followed by a
                // newline and the unlock slide text. With no positive reward it shows the slide
                // text alone.
                if (this.pendingReward > 0) {
                    this.leftLabel.setText("+" + this.pendingReward + " " + this.pendingRewardLabel + "\n" + this.strings.unlockSlideText);
                    return;
                } else {
                    this.leftLabel.setText(this.strings.unlockSlideText);
                    return;
                }
            }
            // The right path mirrors the left one against the right edge and uses state 2 when
            // reached, which tints the right button instead of the left.
            if (rightOverlap) {
                int dim = (int) Math.abs(dragAmount);
                if (dim > ((int) (this.scale * 90.0d))) {
                    dim = (int) (this.scale * 90.0d);
                }
                FrameLayout.LayoutParams overlayParams = new FrameLayout.LayoutParams(dim, dim);
                overlayParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                // Mirrors the left calculation: 109 = 64 + 45 from the right edge, the right
                // button's centre.
                overlayParams.rightMargin = ((int) (this.scale * 109.0d)) - (dim / 2);
                overlayParams.bottomMargin = (((int) (this.heightScale * 105.0d)) + this.bottomOffset) - (dim / 2);
                this.rightOverlay.setLayoutParams(overlayParams);
                this.leftOverlay.setVisibility(View.INVISIBLE);
                this.rightOverlay.setVisibility(View.VISIBLE);
                this.rightOverlay.setBackgroundDrawable(this.whiteRingRight);
                if (reached) {
                    updateButtonIcons(2);
                } else {
                    updateButtonIcons(0);
                }
            } else {
                this.leftOverlay.setVisibility(View.INVISIBLE);
                this.rightOverlay.setVisibility(View.INVISIBLE);
                updateButtonIcons(0);
            }
            this.leftHint.setVisibility(View.INVISIBLE);
            this.rightHint.setVisibility(View.VISIBLE);
            // The right-side text follows the lock type. Here 12 gets the participate text, while
            // 6 and 7 get install.
            if (this.lockType == 0 || this.lockType == 1) {
                this.leftLabel.setText(this.strings.learnMoreDragText);
            } else if (this.lockType == 2) {
                this.leftLabel.setText(this.strings.participateDragText);
            } else if (this.lockType == 6 || this.lockType == 7) {
                this.leftLabel.setText(this.strings.installDragText);
            } else if (this.lockType == 16) {
                // Lock type 16 switches from the watch text to install or learn-more once
                // completion was seen, either through completeFlag or through the last progress
                // state being 3.
                if (this.completeFlag || this.progressState == 3) {
                    if (this.activity != null) {
                        AdContent mainAD = this.activity.getContents(1);
                        if (mainAD == null || mainAD.getVideoInfo() == null || mainAD.getVideoInfo().getActionType() != 1) {
                            this.leftLabel.setText(this.strings.learnMoreDragText);
                        } else {
                            this.leftLabel.setText(this.strings.installDragText);
                        }
                    } else {
                        this.leftLabel.setText(this.strings.learnMoreDragText);
                    }
                } else {
                    this.leftLabel.setText(this.strings.watchDragText);
                }
            } else if (this.lockType == 12) {
                this.leftLabel.setText(this.strings.participateDragText);
            } else {
                this.leftLabel.setText(this.strings.participateDragText);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears both drag flags and asks the drawer to clear its icon cache. isProgressTouched is
     * left as it is.
     */
    public void resetDrag() {
        this.leftDragging = false;
        this.rightDragging = false;
        if (this.slideView != null) {
            this.slideView.clearIconCache();
        }
    }

    /**
     * Disc layout only: resets both icons to idle and puts the disc back at bottom centre,
     * visible.
     */
    public void showCenter() {
        if (this.mode == 1 || this.mode == 3) {
            updateIcons(false, false);
            setCenterLayout(0, true);
            if (this.progressFrame != null) {
                this.progressFrame.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The counterpart of pauseGuide: while the drawer is open it calls disableLockerTouch on the
     * drawer, and any exception is ignored.
     */
    public void resumeGuide() {
        try {
            if (this.slideView != null && this.slideOpen) {
                this.slideView.disableLockerTouch();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles drags that a child's listener has flagged. A drawer drag moves the drawer and
     * settles it open or closed on release. A disc drag moves the disc through idle, left and
     * right zones and picks ad or unlock on release. Any event that passes the early checks
     * returns true, even if an exception is swallowed, so this view keeps receiving the rest of
     * that gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Without a flag from a child listener the event is declined. A child's listener must
            // therefore run first on the same event for this method to act.
            if (!this.leftDragging && !this.isProgressTouched) {
                return false;
            }
            if (this.blocked) {
                return false;
            }
            if (this.rightDragging) {
                return false;
            }
            // Raw screen X is clamped into the drawer's travel range: at scale 1, a raw 50 becomes
            // 138 and a raw 700 becomes 694. The start point is clamped the same way.
            this.touchX = ev.getRawX();
            if (this.touchX > this.closedMargin) {
                this.touchX = this.closedMargin;
            }
            if (this.touchX < this.openMargin) {
                this.touchX = this.openMargin;
            }
            // The drawer branch is tested first, so it wins if both flags are somehow set at once.
            if (this.leftDragging) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchStartX = this.touchX;
                    this.dragDelta = 0.0f;
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    // The delta is taken from the clamped start. Starting at 690 and moving to 400
                    // gives -290.
                    this.dragDelta = this.touchX - this.touchStartX;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(this.slideWidth, LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.TOP;
                    // The base is the drawer's settled position, so with the drawer closed a delta
                    // of -290 puts it at 694 - 290 = 404. The second clamp keeps it within
                    // openMargin and closedMargin.
                    int targetMargin = (this.slideOpen ? this.openMargin : this.closedMargin) + ((int) this.dragDelta);
                    if (targetMargin < this.openMargin) {
                        targetMargin = this.openMargin;
                    } else if (targetMargin > this.closedMargin) {
                        targetMargin = this.closedMargin;
                    }
                    params.leftMargin = targetMargin;
                    this.slideView.setLayoutParams(params);
                    this.currentMargin = targetMargin;
                    updateAlpha(targetMargin);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // A tap with no movement leaves the drawer where it is. Only a real drag
                    // settles it open or closed.
                    if (this.dragDelta != 0.0f) {
                        // The drawer opens if the finger is released at or left of 540*scale and
                        // closes otherwise: at scale 1, release at 500 opens and release at 600
                        // closes.
                        if (this.touchX <= ((int) (this.scale * 540.0d))) {
                            animateSlide(true);
                        } else {
                            animateSlide(false);
                        }
                    }
                    this.leftDragging = false;
                    this.isProgressTouched = false;
                    this.rightDragging = false;
                }
            } else if (this.isProgressTouched) {
                // ACTION_DOWN on the disc resets the icons, puts the looping guide animations back
                // and starts them, and begins in the idle zone.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    updateIcons(false, false);
                    this.leftGuide.setBackgroundDrawable(this.leftGuideFrames);
                    this.rightGuide.setBackgroundDrawable(this.rightGuideFrames);
                    this.leftGuideFrames.start();
                    this.rightGuideFrames.start();
                    this.currentState = this.stateIdle;
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    // The disc's left margin is the finger's X in this view minus 75*scale, so the
                    // disc sits under the finger. At scale 1, a finger at 400 gives x = 325.
                    int x = ((int) ev.getX()) - ((int) (this.scale * 75.0d));
                    // Left zone when x is at most 200*scale: the disc snaps to 54*scale and is
                    // hidden. The left icon lights once on entry, and both guides freeze on static
                    // images.
                    if (x <= ((int) (this.scale * 200.0d))) {
                        x = (int) (this.scale * 54.0d);
                        this.progressFrame.setVisibility(View.GONE);
                        if (this.currentState != this.stateLeft) {
                            updateIcons(true, false);
                            this.currentState = this.stateLeft;
                            this.leftGuideFrames.stop();
                            this.rightGuideFrames.stop();
                            this.leftGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_left_guide_04.png", (int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d), false)));
                            this.rightGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_default.png", (int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d), false)));
                        }
                    } else if (x >= this.width - ((int) (this.scale * 300.0d))) {
                        // Right zone when x is at least width - 300*scale, using the width
                        // measured after layout. At scale 1 with width 720 that is x of 420 or
                        // more, which snaps the disc to 528.
                        x = this.width - ((int) (this.scale * 192.0d));
                        this.progressFrame.setVisibility(View.GONE);
                        if (this.currentState != this.stateRight) {
                            updateIcons(false, true);
                            this.currentState = this.stateRight;
                            this.leftGuideFrames.stop();
                            this.rightGuideFrames.stop();
                            this.leftGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "/igaworks/pluslock/res/img_left_guide_default.png", (int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d), false)));
                            this.rightGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_04.png", (int) (this.scale * 78.0d), (int) (this.heightScale * 43.0d), false)));
                        }
                    } else {
                        // Between the zones the disc is visible and follows the finger. Leaving a
                        // zone restores the idle icons and restarts the guide loops.
                        this.progressFrame.setVisibility(View.VISIBLE);
                        if (this.currentState != this.stateIdle) {
                            updateIcons(false, false);
                            this.currentState = this.stateIdle;
                            this.leftGuide.setBackgroundDrawable(this.leftGuideFrames);
                            this.rightGuide.setBackgroundDrawable(this.rightGuideFrames);
                            this.leftGuideFrames.start();
                            this.rightGuideFrames.start();
                        }
                    }
                    // Called on every move, even in the zones where the disc is hidden, so its
                    // position is always set.
                    setCenterLayout(x, false);
                } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // On release both loops stop and the guides show static default images,
                    // whichever side is chosen.
                    this.leftGuideFrames.stop();
                    this.rightGuideFrames.stop();
                    this.leftGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "/igaworks/pluslock/res/img_left_guide_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    this.rightGuide.setBackgroundDrawable(new BitmapDrawable(ImageAssetLoader.loadBitmap(this.context, "igaworks/pluslock/res/img_right_guide_default.png", (int) (this.scale * 98.0d), (int) (this.heightScale * 98.0d), false)));
                    // The outcome is based on the release point and on the last zone entered.
                    // isProgressTouched is cleared before any listener callback runs.
                    int x = ((int) ev.getX()) - ((int) (this.scale * 75.0d));
                    this.isProgressTouched = false;
                    // The left test runs first, so it wins when the release point is in the left
                    // zone while the last zone was right. A middle release recentres the disc with
                    // idle icons.
                    if (x <= ((int) (this.scale * 200.0d)) || this.currentState == this.stateLeft) {
                        if (this.listener != null) {
                            this.listener.onAdSelected();
                        }
                        updateIcons(true, false);
                    } else if (x >= this.width - ((int) (this.scale * 300.0d)) || this.currentState == this.stateRight) {
                        if (this.listener != null) {
                            this.listener.onUnlockSelected();
                        }
                        updateIcons(false, true);
                    } else {
                        updateIcons(false, false);
                        this.progressFrame.setVisibility(View.VISIBLE);
                        setCenterLayout(0, true);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Returning true claims the event so later events of the gesture keep arriving here.
        // Events declined above return false instead.
        return true;
    }
}
