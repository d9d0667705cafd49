/*
 * Shows a vertical dialog of a title, a prompt, a scrolling column of tick boxes built from
 * appList, and a save button. Ticks change only the working list selectedApps, which is seeded
 * from favoriteApps, so closing without saving leaves the favourites as they were. Saving writes
 * the picks through PrefManager, copies them into the caller's favoriteApps list in place, and
 * then asks the drawer layout to redraw its app icons. Sizes are design units multiplied by
 * DeviceUtil's scales.
 */
package com.igaworks.adpopcorn.pluslock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;
import com.igaworks.adpopcorn.pluslock.drawer.DrawerUILayout;
import com.igaworks.adpopcorn.pluslock.text.DeviceUtil;
import com.igaworks.adpopcorn.pluslock.text.LocaleText;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Lists the launchable apps (ResolveInfo items) with a tick box each. Up to five can be ticked as
 * the drawer's shortcuts. Saving stores them under "pluslock_favorite_app_info_list" as a JSON
 * object of package name to app label, in the order they were ticked, and refreshes the drawer.
 */
public class AppPickerDialog extends Dialog {
    private Context context = null;
    private DrawerUILayout drawerUILayout = null;
    private ArrayList appList = null;
    /**
     * The caller's own list; save() empties and refills this same object, so the drawer sees the
     * new picks without being handed a new list.
     */
    private ArrayList favoriteApps = null;
    private ArrayList selectedApps = new ArrayList();
    /**
     * Package name to label, filled while the rows are built; save() writes an empty label for a
     * ticked package that is not in appList.
     */
    private HashMap labels = new HashMap();
    private LocaleText localeText = null;
    private final int maxApps = 5;

    public AppPickerDialog(Context context, DrawerUILayout drawerUILayout, ArrayList appList, ArrayList favoriteApps, int theme) {
        super(context, theme);
        this.context = context;
        this.drawerUILayout = drawerUILayout;
        this.appList = appList;
        this.favoriteApps = favoriteApps;
        // A copy of the favourites, so ticks can be dropped by dismissing. If favoriteApps already
        // held more than maxApps entries, new ticks stay blocked until enough are unticked.
        this.selectedApps.addAll(favoriteApps);
        this.localeText = LocaleText.getInstance(context);
        buildLayout();
    }

    private void buildLayout() {
        double scale = DeviceUtil.getScale();
        double heightScale = DeviceUtil.getHeightScale();
        LinearLayout root = new LinearLayout(this.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#ffffff"));
        // 44 design units per side; on a 1080 x 1920 screen both scales are 1.5, giving 66 px of
        // padding.
        root.setPadding((int) (44f * scale), (int) (44f * heightScale), (int) (44f * scale), (int) (44f * heightScale));

        TextView title = new TextView(this.context);
        title.setText(this.localeText.shortcutSettingTitle);
        title.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (35f * heightScale));
        title.setTextColor(Color.parseColor("#000000"));
        root.addView(title);

        TextView prompt = new TextView(this.context);
        prompt.setText(this.localeText.selectFavoriteAppsPrompt);
        prompt.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (26f * heightScale));
        prompt.setTextColor(Color.parseColor("#495057"));
        root.addView(prompt);

        ScrollView scroll = new ScrollView(this.context);
        // Height 0 with weight 1 lets the list take the space left between the prompt and the save
        // button, so the button stays on screen however many apps there are.
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        LinearLayout rows = new LinearLayout(this.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        PackageManager pm = this.context.getPackageManager();
        for (int i = 0; i < this.appList.size(); i++) {
            ResolveInfo info = (ResolveInfo) this.appList.get(i);
            final String packageName = info.activityInfo.packageName;
            String label = String.valueOf(info.loadLabel(pm));
            this.labels.put(packageName, label);
            final CheckBox box = new CheckBox(this.context);
            box.setText(label);
            box.setTextColor(Color.parseColor("#495057"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (30f * heightScale));
            // Ticked when the package is already picked, so the current favourites show as ticked
            // when the dialog opens.
            box.setChecked(this.selectedApps.contains(packageName));
            box.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // A CheckBox flips its own state before onClick runs, so isChecked is the new
                    // state here. At the limit, for example with five already picked, a sixth tick
                    // is undone and the list stays at five.
                    if (!box.isChecked()) {
                        selectedApps.remove(packageName);
                    } else if (selectedApps.size() >= maxApps) {
                        box.setChecked(false);
                    } else {
                        selectedApps.add(packageName);
                    }
                }
            });
            rows.addView(box);
        }
        scroll.addView(rows);
        root.addView(scroll);

        Button save = new Button(this.context);
        save.setText(this.localeText.saveLabel);
        save.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                save();
            }
        });
        root.addView(save);
        setContentView(root);
    }

    private void save() {
        // With nothing picked, a toast asks for at least one and the dialog stays open with
        // nothing saved.
        if (this.selectedApps.isEmpty()) {
            Toast.makeText(this.context, this.localeText.selectAtLeastOneMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject J = new JSONObject();
            for (int i = 0; i < this.selectedApps.size(); i++) {
                String packageName = (String) this.selectedApps.get(i);
                J.put(packageName, this.labels.containsKey(packageName) ? this.labels.get(packageName) : "");
            }
            PrefManager.getInstance(this.context).putString(this.context, "pluslock_favorite_app_info_list", J.toString());
        } catch (Exception e) {
        }
        // Filled before refreshAppIcons is called, so the drawer reads the updated list.
        this.favoriteApps.clear();
        this.favoriteApps.addAll(this.selectedApps);
        this.drawerUILayout.refreshAppIcons();
        Toast.makeText(this.context, this.localeText.savedSuccessMessage, Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
