/*
 * Runs a four-step state machine over a pattern view to create a gesture password. The view's
 * listener reports each finished drawing, and onPatternDetected checks it against the current
 * stage before calling updateStage, which rewrites the header, both footer buttons and whether the
 * pattern view takes input. The footer buttons move the stage forward, start over or leave. Error
 * feedback turns the header red and posts a delayed clear, which is cancelled when a new drawing
 * starts, the pattern is cleared or the activity is destroyed.
 */
package cn.jalvetra.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明	创建手势密码
 * <p>
 * The pattern is drawn twice. The first drawing (at least 4 dots) is kept when "继续" is tapped;
 * the second must repeat it, then "确认" saves it through LockPatternUtils and turns the lock on
 * (prefs "coded" true and "item" 1, so CodedLockActivity shows its settings from then on).
 * "重绘" starts over; in the first step the left button is "取消" and closes the screen.
 */
public class CreateGesturePasswordActivity extends ToolbarActivity {

    /**
     * A pattern needs at least this many dots.
     */
    private static final int MIN_CELLS = 4;

    /**
     * Stage values held in mStage; apart from its initializer, mStage is assigned only in
     * updateStage.
     */
    private static final int STAGE_FIRST = 0;       // 绘制
    private static final int STAGE_FIRST_DONE = 1;  // 已绘制，待继续
    private static final int STAGE_CONFIRM = 2;     // 再次绘制
    private static final int STAGE_CONFIRM_DONE = 3;// 两次一致，待确认

    @BindView(R.id.gesturepwd_create_text)
    TextView mHeaderText;
    @BindView(R.id.gesturepwd_create_lockview)
    LockPatternView mLockPatternView;
    @BindView(R.id.right_btn)
    Button mFooterRightButton;
    @BindView(R.id.reset_btn)
    Button mFooterLeftButton;

    /**
     * initViews also calls updateStage(STAGE_FIRST) so the labels match this starting value.
     */
    private int mStage = STAGE_FIRST;
    /**
     * The first accepted drawing; null before one exists and after a restart.
     */
    private List<LockPatternView.Cell> mChosenPattern;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitle("设置手势密码");
        mLockPatternView.setOnPatternListener(mPatternListener);
        mLockPatternView.setTactileFeedbackEnabled(true);
        mFooterRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClicked();
            }
        });
        mFooterLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClicked();
            }
        });
        updateStage(STAGE_FIRST);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.gesturepassword_create;
    }

    /**
     * The right button is disabled in STAGE_FIRST and STAGE_CONFIRM, so only the two done stages
     * reach here.
     */
    private void onRightClicked() {
        if (mStage == STAGE_FIRST_DONE) {
            updateStage(STAGE_CONFIRM);
        } else if (mStage == STAGE_CONFIRM_DONE) {
            saveChosenPatternAndFinish();
        }
    }

    /**
     * Outside STAGE_FIRST the left button drops the kept drawing as well, so restarting from the
     * confirm step means drawing both patterns again.
     */
    private void onLeftClicked() {
        if (mStage == STAGE_FIRST) {
            finish();
        } else {
            mChosenPattern = null;
            updateStage(STAGE_FIRST);
        }
    }

    private void saveChosenPatternAndFinish() {
        MyApplication.getInstance().getLockPatternUtils().saveLockPattern(mChosenPattern);
        // commit() writes both flags synchronously before the screen closes.
        mSP.edit().putBoolean("coded", true).putInt("item", 1).commit();
        toast("密码设置成功");
        finish();
    }

    private void updateStage(int stage) {
        mStage = stage;
        // Resets the colour that showWrong may have turned red.
        mHeaderText.setTextColor(Color.WHITE);
        switch (stage) {
            case STAGE_FIRST:
                mHeaderText.setText("绘制解锁图案，至少连接" + MIN_CELLS + "个点");
                mFooterLeftButton.setText("取消");
                mFooterRightButton.setText("继续");
                mFooterRightButton.setEnabled(false);
                mLockPatternView.clearPattern();
                mLockPatternView.setEnabled(true);
                break;
            case STAGE_FIRST_DONE:
                mHeaderText.setText("已记录图案");
                mFooterLeftButton.setText("重绘");
                mFooterRightButton.setText("继续");
                mFooterRightButton.setEnabled(true);
                // Input is off in the done stages, so no further drawing can replace the one just
                // accepted before a button is tapped.
                mLockPatternView.setEnabled(false);
                break;
            case STAGE_CONFIRM:
                mHeaderText.setText("请再次绘制解锁图案");
                mFooterLeftButton.setText("重绘");
                mFooterRightButton.setText("确认");
                mFooterRightButton.setEnabled(false);
                mLockPatternView.clearPattern();
                mLockPatternView.setEnabled(true);
                break;
            case STAGE_CONFIRM_DONE:
                mHeaderText.setText("您的新解锁图案");
                mFooterLeftButton.setText("重绘");
                mFooterRightButton.setText("确认");
                mFooterRightButton.setEnabled(true);
                mLockPatternView.setEnabled(false);
                break;
        }
    }

    private Runnable mClearPatternRunnable = new Runnable() {
        public void run() {
            mLockPatternView.clearPattern();
        }
    };

    /**
     * Shows the message in red, marks the drawing as wrong and clears it after 2000 ms, leaving
     * the stage unchanged so the user simply draws again.
     */
    private void showWrong(String text) {
        mHeaderText.setText(text);
        mHeaderText.setTextColor(Color.RED);
        mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        mLockPatternView.postDelayed(mClearPatternRunnable, 2000L);
    }

    protected LockPatternView.OnPatternListener mPatternListener = new LockPatternView.OnPatternListener() {

        public void onPatternStart() {
            // Cancels a pending clear so it can't wipe the drawing now being made.
            mLockPatternView.removeCallbacks(mClearPatternRunnable);
        }

        public void onPatternCleared() {
            mLockPatternView.removeCallbacks(mClearPatternRunnable);
        }

        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            if (pattern == null)
                return;
            if (mStage == STAGE_FIRST) {
                if (pattern.size() < MIN_CELLS) {
                    showWrong("至少连接" + MIN_CELLS + "个点，请重试");
                    return;
                }
                // Copies the cells so the kept pattern does not depend on the list the view passed
                // in. Example: 3 cells gives the error and the stage stays STAGE_FIRST; 5 cells
                // are kept and the stage becomes STAGE_FIRST_DONE.
                mChosenPattern = new ArrayList<LockPatternView.Cell>(pattern);
                updateStage(STAGE_FIRST_DONE);
            } else if (mStage == STAGE_CONFIRM) {
                // List.equals matches only when both have the same size and equal cells in the
                // same order, so the same dots drawn in another order are rejected.
                if (mChosenPattern != null && mChosenPattern.equals(pattern)) {
                    updateStage(STAGE_CONFIRM_DONE);
                } else {
                    showWrong("与上次绘制不一致，请重试");
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a clear still queued by showWrong so it doesn't run against the view of a
        // destroyed activity.
        mLockPatternView.removeCallbacks(mClearPatternRunnable);
        super.onDestroy();
    }
}
