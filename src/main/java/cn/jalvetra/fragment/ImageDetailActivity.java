/*
 * Shows a set of pictures full-screen in a ViewPager, one ImageView per page, with an "n/total"
 * label kept in step with the current page. initData cleans the extras before initViews builds the
 * pager, so the adapter and the label never see a null array or a start index out of range. Each
 * page is a new ImageView that Picasso fills and that the adapter adds to and removes from the
 * pager.
 */
package cn.jalvetra.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;
import cn.jalvetra.base.BaseActivity;

import com.squareup.picasso.Picasso;

/**
 * Full-screen pictures, one page each, swiped left and right; a tap closes the screen. The intent
 * carries "image_urls" (String[]) and "image_index" (the page shown first).
 * <p>
 * An Activity, though it sits in the fragment package, as its callers expect.
 */
public class ImageDetailActivity extends BaseActivity {

    private String[] mUrls;
    private int mIndex;
    private ViewPager mPager;
    private TextView mIndicator;

    @Override
    protected void initData() {
        mUrls = getIntent().getStringArrayExtra("image_urls");
        // A missing array becomes empty so getCount and showIndicator need no null checks; the
        // pager then has no pages and the label is blank.
        if (mUrls == null) {
            mUrls = new String[0];
        }
        mIndex = getIntent().getIntExtra("image_index", 0);
        // An index outside the array falls back to the first page; for example, 5 with three urls,
        // or -1, both become 0.
        if (mIndex < 0 || mIndex >= mUrls.length) {
            mIndex = 0;
        }
    }

    @Override
    protected void initViews() {
        mPager = (ViewPager) findViewById(R.id.image_detail_pager);
        mIndicator = (TextView) findViewById(R.id.image_detail_indicator);
        mPager.setAdapter(new ImagePagerAdapter());
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        mPager.setCurrentItem(mIndex);
        // The label is also written directly here, so it is right before any page-change callback
        // arrives.
        showIndicator(mIndex);
    }

    private void showIndicator(int position) {
        // Positions count from 0, so page 0 of three urls shows "1/3".
        mIndicator.setText(mUrls.length == 0 ? "" : (position + 1) + "/" + mUrls.length);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image_detail;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the ImageView itself, so a page matches
            // only by identity.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(ImageDetailActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            String url = mUrls[position];
            // A null or empty url leaves the page blank and does not call Picasso.
            if (url != null && !"".equals(url)) {
                Picasso.with(ImageDetailActivity.this).load(url).placeholder(R.drawable.default_image).into(image);
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
