/*
 * Shows a full image that Picasso loads from the "path" extra. When the "flag" extra is "code",
 * the screen gets the QR code title and also fills the user's avatar, name and position from
 * further extras. Any other flag gives the avatar title and leaves those user views untouched.
 */
package cn.jalvetra.activity;

import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.R;

import com.squareup.picasso.Picasso;

public class ImageViewActivity extends ToolbarActivity {
	private ImageView image;
	private String path;
	private String name;
	private String user_path;
	private String flag;
	private String position;
	private TextView user_name;
	private TextView user_area;
	private ImageView user_img;

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {
		flag = getIntent().getStringExtra("flag");
		user_img = (ImageView) findViewById(R.id.user_img);
		user_name = (TextView) findViewById(R.id.user_name);
		user_area = (TextView) findViewById(R.id.user_area);
		if(flag.equals("code")){
			setTitle("二维码");
			name = getIntent().getStringExtra("name");
			user_path = getIntent().getStringExtra("user_path");
			position = getIntent().getStringExtra("position");
			// Picasso loads asynchronously, so the avatar appears after the text fields are
			// already set.
			Picasso.with(this).load(user_path).into(user_img);
			user_name.setText(name);
			user_area.setText(position);
		}else{
			setTitle("头像");
		}
		image = (ImageView) findViewById(R.id.img);

		path = getIntent().getStringExtra("path");

		// This runs in both branches, so "path" is always the main image.
		Picasso.with(this).load(path).into(image);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.mycompany_image;
	}
}
