/*
 * Bottom sheet of personal settings. Two switches toggle the "voice" and "showPic" preferences,
 * and two entries open the coded lock and printer setting screens. Nothing is built until show(sp,
 * isBuyer) supplies the preferences; each call inflates and binds the view again. For buyers the
 * printer entry is hidden. Both toggles treat a missing preference as on.
 */
package cn.jalvetra.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.R;
import cn.jalvetra.activity.CodedLockActivity;
import cn.jalvetra.activity.PrintSettingActivity;

public class SheetDialog extends AlertDialog.Builder {


    @BindView(R.id.fragment_personal_voice)
    SwitchCompat mBoxVoice;
    @BindView(R.id.fragment_personal_show_pic)
    SwitchCompat mBoxPic;
    @BindView(R.id.fragment_personal_printting_settings)
    View mPrint;
    @BindView(R.id.dialog_sheet)
    View mRoot;

    @BindView(R.id.fragment_personal_sheet)
    View mSheet;
    private SharedPreferences mSP;
    private boolean mIsBuyer;
    private AlertDialog mDialog;

    /**
     * Only stores the context; the view and dialog are created in init, which needs mSP and so
     * waits for show.
     */
    public SheetDialog(Context context) {
        super(context);
    }


    /**
     * create() must run before initAttributes, because the window being styled belongs to mDialog.
     */
    private void init() {
        View root = View.inflate(getContext(), R.layout.dialog_sheet, null);
        ButterKnife.bind(this, root);
        setView(root);
        mDialog = create();
        initAttributes();
        initBoxes();
        if (mIsBuyer) {
            mPrint.setVisibility(View.GONE);
        }

    }

    private void initBoxes() {
        boolean voiceOpened = mSP.getBoolean("voice", true);
        boolean picOpened = mSP.getBoolean("showPic", true);
        mBoxVoice.setChecked(voiceOpened);
        mBoxPic.setChecked(picOpened);
    }

    /**
     * Removes the dimming behind the sheet, spans the full width at the bottom, and uses
     * SheetAnimation for showing and hiding.
     */
    private void initAttributes() {
        Window window = mDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.SheetAnimation;
        window.setAttributes(params);

    }

    /**
     * Bound to both the switch and its label. The stored preference, not the switch state, decides
     * the new value, and commit writes it synchronously before the switch is updated.
     */
    @OnClick({R.id.fragment_personal_voice, R.id.textView8})
    public void openVoice() {
        boolean opened = mSP.getBoolean("voice", true);
        mSP.edit().putBoolean("voice", !opened).commit();
        mBoxVoice.setChecked(!opened);
    }

    @OnClick({R.id.fragment_personal_show_pic, R.id.textView9})
    public void showPic() {
        boolean opened = mSP.getBoolean("showPic", true);
        mSP.edit().putBoolean("showPic", !opened).commit();
        mBoxPic.setChecked(!opened);
    }

    /**
     * The sheet closes once the lock screen is started; setPrinter does the same for printer
     * settings.
     */
    @OnClick(R.id.fragment_personal_dimension_password)
    public void setLock() {
        Intent intent = new Intent(getContext(), CodedLockActivity.class);
        getContext().startActivity(intent);
        mDialog.dismiss();
    }
    @OnClick(R.id.fragment_personal_printting_settings)
    public void setPrinter(){
        Intent intent = new Intent(getContext(),PrintSettingActivity.class);
        getContext().startActivity(intent);
        mDialog.dismiss();
    }

    /**
     * Each call replaces the preferences and rebuilds the view and dialog from scratch.
     */
    public void show(SharedPreferences sp, boolean isBuyer) {
        mIsBuyer = isBuyer;
        mSP = sp;
        init();
        mDialog.show();
    }
}
