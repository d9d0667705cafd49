/*
 * Builds a lock screen's slide-out drawer entirely in code: a grip image on the left and, beside
 * it, a black panel. The panel stacks the host app's icon and name, the saved point total, a list
 * of news titles, a row of five shortcut slots and, when the offerwall library loads, an offerwall
 * banner. The constructor reads screen scales, probes for that library, loads saved shortcut
 * packages from preferences and then builds the views, ending with an asynchronous reward-history
 * request that fills the point labels. Shortcut icons are fetched on background IconLoadTask
 * threads that share a synchronized icon cache and post bitmaps back to the main thread. Touches
 * on the news list are forwarded to the owning LockerLayout along with its drag flags.
 */
package com.igaworks.adpopcorn.pluslock.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.igaworks.adpopcorn.IgawAdpopcorn;
import com.igaworks.adpopcorn.IgawAdpopcornExtension;
import com.igaworks.adpopcorn.pluslock.IgawPlusLock;
import com.igaworks.adpopcorn.pluslock.activity.PlusLockActivity;
import com.igaworks.adpopcorn.pluslock.core.ImageAssetLoader;
import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.dialog.AppPickerDialog;
import com.igaworks.adpopcorn.pluslock.widget.RoundedImageView;
import com.igaworks.adpopcorn.pluslock.model.AdContent;
import com.igaworks.adpopcorn.pluslock.model.RewardHistoryModel;
import com.igaworks.adpopcorn.pluslock.net.IPlusLockRewardHistoryCallback;
import com.igaworks.adpopcorn.pluslock.text.DeviceUtil;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;
import com.igaworks.adpopcorn.pluslock.text.LogUtil;
import com.igaworks.adpopcorn.pluslock.text.NewsLinkUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Horizontal LinearLayout whose child 0 is the grip image and child 1 the weighted panel that
 * fills the remaining width.
 */
public class DrawerUILayout extends LinearLayout{
	private Context context = null;
	/**
	 * Installed apps, passed as-is to AppPickerDialog when an empty shortcut slot is tapped; this
	 * class never reads the entries itself.
	 */
	private ArrayList appList = null;
	/**
	 * AdContent items; list row N shows item N's title and opens its link, while rows past the
	 * list's size get no title and ignore clicks.
	 */
	private ArrayList newsList = null;
	/**
	 * Receives forwarded list touches, and its dragDelta decides whether a list click counts as a
	 * tap; may be null, and every use here checks for that.
	 */
	private LockerLayout lockerLayout = null;
	private TextView pointView = null;
	private TextView unitView = null;
	
	private ListView appListView = null;
	private AppListAdapter appAdapter = null;
	private LinearLayout appIconRow = null;
	/**
	 * Multipliers from DeviceUtil: widths and icon sizes use scale, heights and most text sizes
	 * use heightScale. Every size is a design value times one of them, truncated to int; for
	 * example 67 * 1.5 = 100.5 gives a 100 px icon.
	 */
	private double scale = 1.0f;
	private double heightScale = 1.0f;
	/**
	 * Package names of saved shortcuts that are still installed, in the stored JSON's key
	 * iteration order; slot i shows entry i.
	 */
	private ArrayList favoriteApps = null;
	/**
	 * Holds at most one picker; tapping an empty slot dismisses a showing one before opening a new
	 * one.
	 */
	private AppPickerDialog appPickerDialog = null;
	private PlusLockActivity activity = null;
	private LocaleText localeText = null;
	
	private final String logTag = "DrawerUILayout";
	/**
	 * Maps a package name to its 67*scale icon bitmap and is shared by all IconLoadTask threads,
	 * hence the synchronized wrapper; the weak keys let entries drop once nothing else holds the
	 * key string.
	 */
	private Map iconCache = Collections.synchronizedMap(new WeakHashMap());
	private final String igawClassName = "com.igaworks.adpopcorn.IgawAdpopcorn";
	/**
	 * True only when the offerwall class loads and the show-when-locked call succeeds; it chooses
	 * the list height, the row count and whether the banner is added.
	 */
	private boolean igawAvailable = false;
	public DrawerUILayout(Context context, ArrayList appList, ArrayList newsList, LockerLayout lockerLayout, PlusLockActivity activity){
		super(context);
		
		this.context = context;
		this.appList = appList;
		this.newsList = newsList;
		this.lockerLayout = lockerLayout;
		this.activity = activity;
		// The context is cast to Activity, so it must be one; screen metrics are read here before
		// scale and heightScale are taken.
		DeviceUtil.initScreen((Activity) context);
		this.scale = DeviceUtil.getScale();
		this.heightScale = DeviceUtil.getHeightScale();
		setOrientation(LinearLayout.HORIZONTAL);
		
		localeText = LocaleText.getInstance(context);
		localeText.initStrings();
		
		igawAvailable = false;
		// Any linkage or runtime failure during the probe leaves igawAvailable false, so the
		// drawer is built without the banner instead of crashing.
		try {
			Class.forName(igawClassName);
			
			IgawAdpopcornExtension.useFlagShowWhenLocked(context, true);
			igawAvailable = true;
		} catch(NoClassDefFoundError e) {
			igawAvailable = false;
		} catch(NoSuchMethodError e) {
			igawAvailable = false;
		} catch (Exception e) {
			igawAvailable = false;
		}
		
		// favoriteApps must be loaded before buildLayout, which creates the shortcut slots from
		// it; igawAvailable is already settled by now because buildLayout reads it too.
		loadFavoriteApps();
		buildLayout();
	}
	
	/**
	 * Creates one slot of the shortcut row: a rounded icon that launches favoriteApps[index] when
	 * that entry exists, otherwise an add button that opens the app picker. With no favorites,
	 * slots 0-3 get a 35*scale right margin and slot 4 none, so the row spans 5*67 + 4*35 = 475
	 * design units plus 88 of padding.
	 */
	private View createAppIcon(final int index) {
		View appIconView = null;
		if(favoriteApps != null && index < favoriteApps.size()) {
			// 나만의 바로가기 아이콘이 존재하는 경우
			RoundedImageView imageView = new RoundedImageView(context, (float)(10.0f * scale));
			LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams((int)(67.0f * scale), (int)(67.0f * scale));
			iconLP.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			iconLP.rightMargin = (int)(35f * scale);
			imageView.setLayoutParams(iconLP);
			
			// The index travels in the tag, so the click handler looks the package up at click
			// time.
			imageView.setTag(index);
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						int idx = (Integer)v.getTag();
						// getLaunchIntentForPackage returns null for a package without a launcher
						// entry; the exception that follows is caught and the tap does nothing.
						Intent intent = context.getPackageManager().getLaunchIntentForPackage((String)favoriteApps.get(idx));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			// Each favorite slot starts its own thread, and the view shows no image until that
			// thread posts the bitmap back.
			IconLoadTask t = new IconLoadTask((String)favoriteApps.get(index), imageView);
			t.start();
			appIconView = imageView;
		}else {
			ImageView imageView = new ImageView(context);
			LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams((int)(67.0f * scale), (int)(67.0f * scale));
			iconLP.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
			if(index < 4) {
				iconLP.rightMargin = (int)(35f * scale);
			}
			imageView.setLayoutParams(iconLP);
			Bitmap resBitmap = ImageAssetLoader.loadBitmap(context, "igaworks/pluslock/res/btn_add.png", (int)(67f * scale), (int)(67f * scale), false);
			
			if(resBitmap != null) {
				imageView.setImageBitmap(resBitmap);
			}
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Dismissing the old dialog first keeps a repeated tap from stacking a second
					// picker on top.
					if(appPickerDialog != null) {
						if(appPickerDialog.isShowing()) {
							appPickerDialog.dismiss();
							appPickerDialog = null;
						}
					}
					
					// The picker receives this layout, the installed-app list and the favoriteApps
					// reference.
					appPickerDialog = new AppPickerDialog(context, DrawerUILayout.this, appList, favoriteApps, android.R.style.Theme_Translucent_NoTitleBar);
					appPickerDialog.show();
				}
			});
			appIconView = imageView;
		}
		
		return appIconView;
	}
	
	/**
	 * Rebuilds all five slots from the current favoriteApps; it does nothing before buildLayout
	 * has created the row.
	 */
	public void refreshAppIcons() {
		if(appIconRow != null) {
			appIconRow.removeAllViewsInLayout();
			for(int i = 0; i < 5; i++) {
				appIconRow.addView(createAppIcon(i));
			}
		}
	}
	
	/**
	 * Returns true when PackageManager knows the package; otherwise the lookup throws
	 * NameNotFoundException, which is swallowed into false.
	 */
	private boolean isPackageInstalled(String packageName) {
		boolean installed = false;
		try{
			context.getPackageManager().getPackageInfo(packageName, 0);
			installed = true;
		}catch (Exception e) {
		}
		
		return installed;
	}
	
	/**
	 * Reads the stored JSON object whose keys are package names (values are ignored), keeps
	 * installed ones in favoriteApps and removes the others from storage. A missing or empty
	 * preference leaves favoriteApps empty, and a parse error is swallowed, keeping whatever was
	 * added so far.
	 */
	private void loadFavoriteApps() {
		try {
			if(favoriteApps == null) {
				favoriteApps = new ArrayList();
			}
			
			ArrayList uninstalledPackage = new ArrayList();
			
			String savedFavorites = PrefManager.getInstance(context).getString(context, "pluslock_favorite_app_info_list", "");
			if(savedFavorites != null && savedFavorites.length() > 0) {
				JSONObject favoritesJson = new JSONObject(savedFavorites);
				
				Iterator<String> iter = favoritesJson.keys();
				while(iter.hasNext()) {
					String packageName = iter.next();
					if(isPackageInstalled(packageName)) {
						favoriteApps.add(packageName);
					}else {
						uninstalledPackage.add(packageName);
					}
				}
				
				// Stale package names are collected during iteration and removed only after the
				// loop, because removing keys while iterating them would break the iterator.
				// The pruned object is written back, so uninstalled apps drop out of the stored
				// list permanently.
				for(int i = 0; i < uninstalledPackage.size(); i++) {
					favoritesJson.remove((String)uninstalledPackage.get(i));
				}
				
				PrefManager.getInstance(context).putString(context, "pluslock_favorite_app_info_list", favoritesJson.toString());
			}
			
		}catch(Exception e) {}
	}
	
	/**
	 * Creates every view in display order; the panel's children stack top to bottom as the label
	 * row, divider, points block, news list, shortcut row, optional banner and a weighted filler.
	 */
	private void buildLayout() {
		// 단축 아이콘
		ImageView handle = new ImageView(context);
		LayoutParams handleLP = new LayoutParams((int)(26.0f * scale), (int)(153.0f * heightScale));
		// The grip is 153*heightScale tall and sits 832*heightScale from the top.
		handleLP.topMargin = (int)(832.0f * heightScale);
		
		Bitmap resBitmap = ImageAssetLoader.loadBitmap(context, "igaworks/pluslock/res/btn_quick.png", (int)(26f * scale), (int)(153f * heightScale), false);
		if(resBitmap != null) {
			handle.setImageBitmap(resBitmap);
		}
		handleLP.gravity = Gravity.TOP;
		handle.setLayoutParams(handleLP);
		handle.setId(0);
		addView(handle);
		
		// 좌측 드로워 메뉴 전체 레이아웃
		LinearLayout appListLayout = new LinearLayout(context);
		// Zero width with weight 1 makes the panel take all the width left beside the 26*scale
		// grip.
		LayoutParams appListLayoutLP = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
		appListLayout.setLayoutParams(appListLayoutLP);
		appListLayout.setBackgroundColor(Color.parseColor("#000000"));
		appListLayout.setOrientation(LinearLayout.VERTICAL);
		
		/** 앱 아이콘 및 명칭 */
		LinearLayout appLabellLayout = new LinearLayout(context);
		LayoutParams appLabelLayoutLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(148.0f * heightScale));
		appLabelLayoutLP.gravity = Gravity.CENTER;
		appLabellLayout.setLayoutParams(appLabelLayoutLP);
		appLabellLayout.setOrientation(LinearLayout.HORIZONTAL);
		appLabellLayout.setGravity(Gravity.CENTER_VERTICAL);
		appLabellLayout.setPadding((int)(44f * scale), 0, (int)(44f * scale), 0);
		appListLayout.addView(appLabellLayout);
		
		RoundedImageView appIconImg = new RoundedImageView(context, (int)(8f * scale), ColorStateList.valueOf(Color.parseColor("#ffffff")), 0f);
		LinearLayout.LayoutParams appIconLP = new LinearLayout.LayoutParams((int)(95f * scale), (int)(95f * scale));
		appIconImg.setLayoutParams(appIconLP);
		appIconImg.setScaleType(ImageView.ScaleType.FIT_XY);
		try {
			Bitmap mLauncherIcon = null;
			
			// The icon and label come from the host application itself; if the lookup fails, the
			// rounded image stays empty.
			Drawable appIcon = context.getPackageManager().getApplicationIcon(context.getPackageName());
			mLauncherIcon = DeviceUtil.drawableToBitmap(appIcon, (int)(95f * scale), (int)(95f * scale));
			if(mLauncherIcon != null) {
				appIconImg.setImageBitmap(mLauncherIcon);
			}
		}catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		appLabellLayout.addView(appIconImg);
		
		TextView appNameLabel = new TextView(context);
		LayoutParams appNameLabelLP = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
		appNameLabelLP.leftMargin = (int) (34f * scale);
		appNameLabel.setLayoutParams(appNameLabelLP);
		CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
		appNameLabel.setText(appName);
		appNameLabel.setGravity(Gravity.CENTER_VERTICAL);
		appNameLabel.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
		appNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(35f * heightScale));
		appNameLabel.setTextColor(Color.parseColor("#ffffff"));
		appLabellLayout.addView(appNameLabel);
		
		// Divider
		LinearLayout divider1 = new LinearLayout(context);
		LayoutParams divider1LP = new LayoutParams((int)(500f * scale), 2);
		divider1LP.gravity = Gravity.CENTER_HORIZONTAL;
		divider1.setLayoutParams(divider1LP);
		divider1.setBackgroundColor(Color.parseColor("#343a40"));
		divider1.setOrientation(LinearLayout.HORIZONTAL);
		appListLayout.addView(divider1);
		
		/** 포인트 정보 */
		LinearLayout pointInfoLayout = new LinearLayout(context);
		LayoutParams pointInfoLayoutLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(248f * heightScale));
		pointInfoLayout.setLayoutParams(pointInfoLayoutLP);
		pointInfoLayout.setBackgroundColor(Color.parseColor("#000000"));
		pointInfoLayout.setOrientation(LinearLayout.VERTICAL);
		pointInfoLayout.setGravity(Gravity.CENTER);
		pointInfoLayout.setPadding((int)(44f * scale), 0, (int)(44f * scale), 0);
		
		TextView pointInfoLabel = new TextView(context);
		LayoutParams pointInfoLabelLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		pointInfoLabel.setLayoutParams(pointInfoLabelLP);
		pointInfoLabel.setText(localeText.totalPointsLabel);
		pointInfoLabel.setGravity(Gravity.CENTER);
		pointInfoLabel.setTextColor(Color.parseColor("#ffffff"));
		pointInfoLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(26f * heightScale));
		pointInfoLayout.addView(pointInfoLabel);
		
		// pointView and unitView stay empty until the reward-history callback fills them.
		pointView = new TextView(context);
		LayoutParams pointViewLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		pointView.setLayoutParams(pointViewLP);
		pointView.setGravity(Gravity.CENTER);
		pointView.setTextColor(Color.parseColor("#3bf0bf"));
		pointView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(85f * heightScale));
		pointInfoLayout.addView(pointView);
		
		unitView = new TextView(context);
		LayoutParams unitViewLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		unitView.setLayoutParams(unitViewLP);
		unitView.setGravity(Gravity.CENTER);
		unitView.setTextColor(Color.parseColor("#3bf0bf"));
		unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(30f * heightScale));
		pointInfoLayout.addView(unitView);
		
		appListLayout.addView(pointInfoLayout);
		
		// 실제 컨텐츠
		appListView = new ListView(context);
		LayoutParams listViewLP = null;
		// With the banner present the list is 120*heightScale shorter (578 versus 698), which is
		// exactly the banner's height, so the column keeps the same total.
		if(igawAvailable) {
			listViewLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(578f * heightScale));
		}else {
			listViewLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(698f * heightScale));
		}
		appListView.setBackgroundColor(Color.parseColor("#ffffff"));
		appListView.setLayoutParams(listViewLP);
		appListView.setVerticalScrollBarEnabled(false);
		appAdapter = new AppListAdapter(context);
		appListView.setAdapter(appAdapter);
		// An empty StateListDrawable removes the pressed highlight on rows.
		appListView.setSelector(new StateListDrawable());
		ColorDrawable dividerColor = new ColorDrawable(0xFFF1F3F5);
		appListView.setDivider(dividerColor);
		appListView.setDividerHeight((int)(2f * heightScale));
		appListView.requestDisallowInterceptTouchEvent(true);
		appListView.setOnItemClickListener(new ListView.OnItemClickListener() {
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				try {
					if(lockerLayout != null) {
						// A list click after the drawer moved more than 10 px is treated as the
						// end of a drag and ignored.
						if((int)Math.abs(lockerLayout.dragDelta) > 10) {
							return;
						}
					}
					// Only rows backed by a news item react; the extra blank rows do nothing.
					if(position < newsList.size() ) {
						// When NewsLinkUtil is enabled, the URL is stored under pluslock_news_url
						// instead of being opened here; otherwise a VIEW intent opens it directly.
						// Either way the lock activity then finishes.
						if(NewsLinkUtil.isEnabled(context)) {
							PrefManager.getInstance(context).putString(context, "pluslock_news_url", ((AdContent)newsList.get(position)).getLinkUrl());
						}else {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							Uri linkUri = Uri.parse(((AdContent)newsList.get(position)).getLinkUrl());
							intent.setData(linkUri);
							context.startActivity(intent);
						}
						
						if(activity != null) {
							activity.finish();
						}
					}
				}catch(Exception e) {}
			}
		});
		// Forwards list touches to lockerLayout: DOWN marks a left drag, and MOVE marks both
		// directions and passes the event on. DOWN, MOVE and UP then reach the shared tail when
		// lockerLayout exists, while other actions such as CANCEL return at once without
		// forwarding.
		appListView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, android.view.MotionEvent event) {
				int action = event.getAction();
				
				switch(action) {
					case MotionEvent.ACTION_DOWN:
						if(lockerLayout == null)
							return false;
						lockerLayout.leftDragging = true;
						break;
					case MotionEvent.ACTION_MOVE:
						Log.d("TEST111", "lockerUILayout.ACTION_MOVE");
						if(lockerLayout != null){
							lockerLayout.leftDragging = true;
							lockerLayout.rightDragging = true;
							lockerLayout.onTouchEvent(event);
						}
					case MotionEvent.ACTION_UP:
						if(lockerLayout == null)
							return false;
						break;
					default:
						return false;
				}
				
				// The shared tail clears rightDragging and hands the event to lockerLayout;
				// returning false leaves the event to ListView, so scrolling and item clicks still
				// work.
				lockerLayout.rightDragging = false;
				lockerLayout.onTouchEvent(event);
				return false;
			}
		});
		appListLayout.addView(appListView);
		
		// 앱 아이콘 추가
		appIconRow = new LinearLayout(context);
		LayoutParams appIconRowLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(134f * scale));
		appIconRowLP.gravity = Gravity.CENTER;
		appIconRow.setLayoutParams(appIconRowLP);
		appIconRow.setPadding((int)(44f * scale), 0, (int)(44f * scale), 0);
		appIconRow.setOrientation(LinearLayout.HORIZONTAL);
		appIconRow.setBackgroundColor(Color.parseColor("#ffffff"));
		appIconRow.setGravity(Gravity.CENTER);
		// Exactly five slots, the same count that refreshAppIcons rebuilds.
		for(int i = 0; i < 5; i++) {
			appIconRow.addView(createAppIcon(i));
		}
		
		appIconRow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// 소비 처리
			}
		});
		appListLayout.addView(appIconRow);
		
		if(igawAvailable) {
			// 오퍼월 배너
			LinearLayout offerBanner = new LinearLayout(context);
			LayoutParams offerBannerLP = new LayoutParams(LayoutParams.MATCH_PARENT, (int)(120f * heightScale));
			offerBannerLP.gravity = Gravity.CENTER;
			offerBanner.setLayoutParams(offerBannerLP);
			offerBanner.setOrientation(LinearLayout.HORIZONTAL);
			offerBanner.setGravity(Gravity.CENTER);
			offerBanner.setBackgroundColor(Color.parseColor("#26bb93"));
			
			ImageView logo = new ImageView(context);
			LayoutParams logoLP = new LayoutParams((int)(36f * scale), (int)(34f * heightScale));
			logoLP.gravity = Gravity.CENTER;
			
			logo.setLayoutParams(logoLP);
			Bitmap logoBitmap = ImageAssetLoader.loadBitmap(context, "igaworks/pluslock/res/ic_pluslock_small.png", (int)(36f * scale), (int)(34f * heightScale), false);
			if(logoBitmap != null) {
				logo.setImageBitmap(logoBitmap);
			}
			offerBanner.addView(logo);
			
			TextView offerwallLabel = new TextView(context);
			LayoutParams offerwallLabelLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
			offerwallLabelLP.leftMargin = (int)(20f * scale);
			offerwallLabelLP.rightMargin = (int)(34f * scale);
			
			offerwallLabel.setLayoutParams(offerwallLabelLP);
			offerwallLabel.setText(localeText.offerWallLabel);
			offerwallLabel.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			offerwallLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(38f * heightScale));
			offerwallLabel.setGravity(Gravity.CENTER_VERTICAL);
			offerwallLabel.setTextColor(Color.parseColor("#ffffff"));
			offerBanner.addView(offerwallLabel);
			
			offerBanner.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						// A non-empty stored deep link takes precedence over the library's own
						// offerwall screen.
						String deepLink = PrefManager.getInstance(context).getString(context, "pluslock_drawer_offerwall_deeplink", "");
						LogUtil.log(context, logTag, "go to offerwall deepLink : " + deepLink, 2);
						if(deepLink != null && deepLink.length() > 0) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.setData(Uri.parse(deepLink));
							context.startActivity(intent);
						}else {
							// This call is resolved only at run time, so a missing library
							// surfaces as NoClassDefFoundError or NoSuchMethodError, both caught
							// below.
							IgawAdpopcorn.openOfferWall(context);
						}
						
					}catch(NoClassDefFoundError e) {
				
					}catch(NoSuchMethodError e) {
						
					}catch(Exception e) {
						
					}
				}
			});
			
			ImageView arrow = new ImageView(context);
			LayoutParams arrowLP = new LayoutParams((int)(21f * scale), (int)(22f * heightScale));
			arrowLP.gravity = Gravity.CENTER;
			arrow.setLayoutParams(arrowLP);
			
			Bitmap arrowBitmap = ImageAssetLoader.loadBitmap(context, "igaworks/pluslock/res/btn_arrow.png", (int)(21f * scale), (int)(22f * heightScale), false);
			if(arrowBitmap != null) {
				arrow.setImageBitmap(arrowBitmap);
			}
			offerBanner.addView(arrow);
			appListLayout.addView(offerBanner);
		}
		
		// 나머지 빈 공간
		LinearLayout emptyLayout = new LinearLayout(context);
		// Weight 1 with zero height lets this filler absorb whatever height the fixed sections
		// leave.
		LayoutParams emptyLayoutLP = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f);
		emptyLayout.setLayoutParams(emptyLayoutLP);
		appListLayout.addView(emptyLayout);
		
		addView(appListLayout);
		
		// Called last so that pointView and unitView exist before the callback writes them.
		loadRewardHistory();
	}
	
	/**
	 * Background thread that resolves one package's icon and posts it to its ImageView on the main
	 * thread.
	 */
	public class IconLoadTask extends Thread {
		private String packageName = null;
		private ImageView iconView = null;
		private Bitmap icon = null;
		
		public IconLoadTask(String packageName, ImageView iconView) {
			this.packageName = packageName;
			this.iconView = iconView;
		}
		
		public void run() {
			super.run();
			
			if(iconCache == null) {
				iconCache = Collections.synchronizedMap(new WeakHashMap());
			}
			
			try {
				// A cache hit skips the PackageManager lookup; a miss decodes the icon at 67*scale
				// square and stores it only if it is non-null.
				if(iconCache.containsKey(packageName)) {
					icon = (Bitmap)iconCache.get(packageName);
				}else {
					Drawable appIcon = context.getPackageManager().getApplicationIcon(packageName);
					icon = DeviceUtil.drawableToBitmap(appIcon, (int)(67f * scale), (int)(67f * scale));
					
					if(icon != null) {
						iconCache.put(packageName, icon);
					}
				}
				
				// Views may only be touched on the main thread, so the bitmap is applied through a
				// Handler on the main looper; a null icon leaves the view unchanged.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {

					@Override
					public void run() {
						if(icon != null) {
							iconView.setImageBitmap(icon);
						}
					}
				});
			}catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Empties the icon cache: keys are snapshotted with toArray so removals do not disturb
	 * iteration, and clear() then drops anything left, in the error path as well.
	 */
	public void clearIconCache() {
		try {
			if(iconCache != null) {
				Object[] array = iconCache.keySet().toArray();
				for(int i = 0; i < array.length; i++) {
					String packageName = (String)array[i];
					Bitmap bitmap = (Bitmap)iconCache.get(packageName);
					if(bitmap != null) {
						iconCache.remove(packageName);
					}
				}
				iconCache.clear();
			}
		}catch(Exception e) {
			if(iconCache != null) {
				iconCache.clear();
			}
		}
	}
	
	/**
	 * Supplies a fixed number of single-line title rows regardless of newsList's length; items and
	 * ids are not used.
	 */
	public class AppListAdapter extends BaseAdapter{
		private Context context = null;

		public AppListAdapter(Context ctx) {
			super();
			this.context = ctx;
		}
		
		/**
		 * Builds a row 94*heightScale tall whose only child is a title TextView; ids 0 and 1 let
		 * getView find the row and the title again.
		 */
		public View createItemView(int position) {
			LinearLayout rowView = new LinearLayout(context);
			AbsListView.LayoutParams rowLP = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, (int)(94f * heightScale));
			rowView.setLayoutParams(rowLP);
			rowView.setGravity(Gravity.CENTER);
			rowView.setOrientation(LinearLayout.VERTICAL);
			rowView.setPadding((int)(44f * scale), 0, (int)(44f * scale), 0);
			rowView.setId(0);
			
			TextView titleView = new TextView(context);
			LayoutParams titleLP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			titleView.setLayoutParams(titleLP);
			titleView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			titleView.setId(1);
			titleView.setTextColor(Color.parseColor("#495057"));
			titleView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			titleView.setSingleLine();
			titleView.setEllipsize(TextUtils.TruncateAt.END);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(22f * heightScale));
			
			rowView.addView(titleView);
			
			return rowView;
		}
		
		public class ViewHolder {
			LinearLayout rowLayout;
			TextView titleView;
		}
		
		/**
		 * Six rows when the banner takes space and seven otherwise, matching the shorter list
		 * height.
		 */
		public int getCount() {
			if(igawAvailable) {
				return 6;
			}else {
				return 7;
			}
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Reuses convertView when it carries a ViewHolder, otherwise builds a fresh row and tags
		 * it; findViewById(0) matches the row itself because the row carries id 0.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolder holder = null;
			if(convertView == null || convertView.getTag() == null) {
				view = createItemView(position);
				holder = new ViewHolder();
				holder.rowLayout = (LinearLayout)view.findViewById(0);
				holder.titleView = (TextView)view.findViewById(1);
				
				view.setTag(holder);
			}else {
				view = convertView;
				holder = (ViewHolder)view.getTag();
			}
			
			// The title is set only for positions that have a news item.
			if(position < newsList.size()) {
				holder.titleView.setText(((AdContent)newsList.get(position)).getTitle());
			}
			
			return view;
		}
	}

	/**
	 * Requests the saved reward history; the callback shows the point total, or 0 for a null or
	 * empty value, and the unit followed by " >". A null model leaves both labels as they were.
	 */
	private void loadRewardHistory() {
		IgawPlusLock.getPlusLockSavedHistory(context, true, new IPlusLockRewardHistoryCallback() {
			public void onResult(final RewardHistoryModel model) {
				if(model != null) {
					try {
						if(model.getPoint() != null && model.getPoint().length() > 0) {
							pointView.setText(model.getPoint() + "");
						}else {
							pointView.setText("0");
						}
						unitView.setText(model.getUnit() + " >");
					}catch(Exception e) {}
				}
			}
		});
	}
	
	/**
	 * Shows the locker slider again. Both toggles do nothing when lockerLayout is null, and only
	 * disableLockerTouch also swallows exceptions from showSlider.
	 */
	public void enableLockerTouch() {
		if(lockerLayout != null) {
			lockerLayout.showSlider(true);
		}
	}
	
	public void disableLockerTouch() {
		try {
			if(lockerLayout != null) {
				lockerLayout.showSlider(false);
			}
		}catch(Exception e) {
		}
	}
}
