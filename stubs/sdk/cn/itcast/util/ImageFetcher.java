/*
 * Stand-in for cn.itcast.util.ImageFetcher (an outside image-loading helper that no registry
 * serves): loads the given URL into the given ImageView through Picasso, scaled down to fit the
 * width and height it was made with, showing the loading image meanwhile. While exitTasksEarly is
 * set, loadImage starts nothing.
 */
package cn.itcast.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageFetcher {

    private final Context context;
    private final int imageWidth;
    private final int imageHeight;
    private ImageCache imageCache;
    private int loadingImage;
    private boolean exitTasksEarly;

    public ImageFetcher(Context context, int imageWidth, int imageHeight) {
        this.context = context.getApplicationContext();
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setImageCache(ImageCache imageCache) {
        this.imageCache = imageCache;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
    }

    public void loadImage(Object data, ImageView imageView) {
        if (data == null || imageView == null || exitTasksEarly) {
            return;
        }
        String url = String.valueOf(data);
        if (url.trim().isEmpty()) {
            if (loadingImage != 0) {
                imageView.setImageResource(loadingImage);
            }
            return;
        }
        RequestCreator request = Picasso.with(context).load(url);
        if (loadingImage != 0) {
            request.placeholder(loadingImage);
        }
        if (imageWidth > 0 && imageHeight > 0) {
            request.resize(imageWidth, imageHeight).centerInside().onlyScaleDown();
        }
        request.into(imageView);
    }
}
