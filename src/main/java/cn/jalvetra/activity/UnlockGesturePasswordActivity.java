/*
 * Unlocks the app with a gesture pattern, checking each finished pattern against the application's
 * LockPatternUtils. After a success, a launch with the extra welcome=1 is forwarded to login or to
 * a main screen chosen by the stored role. After a failure, patterns of at least four cells are
 * counted, and the fifth counted failure disables the view for about 30 seconds while a countdown
 * shows in the header. The pattern listener, the two delayed runnables and the failure counter
 * share this state, and pressing back ends the whole process.
 */
package cn.jalvetra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.R;
import cn.jalvetra.base.MyApplication;
import cn.jalvetra.widget.LockPatternView;

import java.util.List;

/**
 * 类说明	解锁手势密码
 */
public class UnlockGesturePasswordActivity extends ToolbarActivity {

	@BindView(R.id.gesturepwd_unlock_lockview)
	LockPatternView mLockPatternView;
	@BindView(R.id.gesturepwd_unlock_text)
	TextView mHeadTextView;
	
	/**
	 * Loaded once in initViews and replayed on the header text after each counted wrong pattern.
	 */
	private Animation mShakeAnim;

	@Override
	protected void initViews() {
		this.setTitle("解锁密码");
		
		// 设置手势监听
		mLockPatternView.setOnPatternListener(mChooseNewLockPatternListener);
        // 设置是否启动触感
		mLockPatternView.setTactileFeedbackEnabled(true);
        //晃动动画
		mShakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_x);
		
	}

	@Override
	protected void initData() {
		
	}

	@Override
	public void back() {
		// Ends the whole process rather than only this screen, so the app cannot be reached by
		// backing out of the lock.
		System.exit(0);
	}

	protected int getContentViewId() {
		return R.layout.gesturepassword_unlock;
	}
	
	/**
	 * Counts only wrong patterns of four or more cells, and is reset to 0 only when the lockout
	 * countdown finishes.
	 */
	private int mFailedPatternAttemptsSinceLastTimeout = 0;   //用户输错次数
    private CountDownTimer mCountdownTimer = null;    //计时器
    private Handler mHandler = new Handler();
    // 输错5次后锁定30秒
    Runnable attemptLockout = new Runnable() {
        @Override
        public void run() {
            mLockPatternView.clearPattern();
            mLockPatternView.setEnabled(false);
            // Ticks every second for 30001 ms, with the pattern view disabled throughout.
            mCountdownTimer = new CountDownTimer(30001L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The first tick arrives with about 30001 ms left, and 30001/1000 - 1 shows
                    // 29; once fewer than 2000 ms remain the value is 0 or less, so the draw
                    // prompt returns in white.
                    int secondsRemaining = (int) (millisUntilFinished / 1000) - 1;
                    if (secondsRemaining > 0) {
                        mHeadTextView.setText(secondsRemaining + " 秒后重试");
                    } else {
                        mHeadTextView.setText("请绘制手势密码");
                        mHeadTextView.setTextColor(Color.WHITE);
                    }
                }
                @Override
                public void onFinish() {
                    // Re-enables drawing and clears the count, so the user again gets five
                    // attempts.
                    mLockPatternView.setEnabled(true);
                    mFailedPatternAttemptsSinceLastTimeout = 0;
                }
            }.start();
        }
    };
    
    /**
     * Posted 2 s after an attempt that does not trigger a lockout, so the wrong or correct drawing
     * stays visible briefly before it is cleared.
     */
    private Runnable mClearPatternRunnable = new Runnable() {
        public void run() {
            mLockPatternView.clearPattern();
        }
    };
    
    // 手势绘制监听
    protected LockPatternView.OnPatternListener mChooseNewLockPatternListener = new LockPatternView.OnPatternListener() {

    	public void onPatternStart() {
    		// Cancels a pending clear so that a new drawing started within the 2 s delay is not
    		// wiped.
    		mLockPatternView.removeCallbacks(mClearPatternRunnable);
    		patternInProgress();
    	}
    	
    	public void onPatternCleared() {
    		mLockPatternView.removeCallbacks(mClearPatternRunnable);
    	}

        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

    	public void onPatternDetected(List<LockPatternView.Cell> pattern) {


    		if (pattern == null)
    			return;
            if (MyApplication.getInstance().getLockPatternUtils().checkPattern(pattern)) {
            	mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            	toast("解锁成功");
                // The extra defaults to -1, so only a launch with welcome=1 navigates on success;
                // otherwise the activity stays open after unlocking.
                int welcome = getIntent().getIntExtra("welcome",-1);
                if(welcome == 1){
                    Intent intent = null;
                    // An empty stored role goes to login, and supplier or buyer goes to its own
                    // main screen with welcome=1 passed on. Any other value leaves intent null, so
                    // nothing starts and the screen stays open.
                    String assign = mSP.getString("assign","");
                    if("".equals(assign)){
                        intent = new Intent(UnlockGesturePasswordActivity.this,LoginActivity.class);
                    }else{
                        if("supplier".equals(assign)){//供应商
                            intent = new Intent(UnlockGesturePasswordActivity.this,SupplierMainActivity.class);
                        }else if("buyer".equals(assign) || "".equals(assign)){//采购商
                            intent = new Intent(UnlockGesturePasswordActivity.this,BuyerMainActivity.class);
                        }
                        if(intent!=null){
                            intent.putExtra("welcome",1);
                        }
                    }
                    if(intent!=null){
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                // 密码错误
            	mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                // A pattern shorter than four cells is rejected without counting against the
                // limit.
                if (pattern.size() >= 4) {
                    mFailedPatternAttemptsSinceLastTimeout++;
                    // The third counted failure gives 5 - 3 = 2 and shows "2 more tries". The
                    // fifth gives 0, which also shows the 30-second toast.
                    int retry = 5 - mFailedPatternAttemptsSinceLastTimeout;
                    if (retry >= 0) {
                        if (retry == 0) {
                            toast("您已5次输错密码，请30秒后再试");
                        }
                        mHeadTextView.setText("密码错误，还可以再输入" + retry + "次");
                        mHeadTextView.setTextColor(Color.RED);
                        mHeadTextView.startAnimation(mShakeAnim);
                    }
                } else {
                    // 连接的点少于4个
                	
                    toast("输入长度不够，请重试");
                }
            }

            // At five failures, the lockout runs after the same 2 s delay instead of the clear
            // runnable, and it clears the pattern itself.
            if (mFailedPatternAttemptsSinceLastTimeout >= 5) {
                mHandler.postDelayed(attemptLockout, 2000L);
            } else {
            	
                mLockPatternView.postDelayed(mClearPatternRunnable, 2000L);
            }
    	}    	
    	private void patternInProgress() {
    	}
    };

    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Stops a running lockout countdown so its callbacks do not touch views after the activity
    	// is destroyed.
    	if (mCountdownTimer != null)
    		mCountdownTimer.cancel();
    }

}
