package cc.shinichi.library;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * Stand-in for BigImageViewPager's full-screen preview: shows the image with Glide; its download
 * button downloads the image into the shared Pictures folder and says by toast whether it worked.
 */
public class PreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra("image");
        FrameLayout root = new FrameLayout(this);
        // This stub uses a plain ImageView, so the image cannot be zoomed or paged, unlike the
        // library's preview, which shows large images zoomable in a pager.
        ImageView imageView = new ImageView(this);
        root.addView(imageView);
        Glide.with(this).load(image).into(imageView);
        if (getIntent().getBooleanExtra("close", false)) {
            imageView.setOnClickListener(v -> finish());
        }
        Button download = new Button(this);
        download.setText("下载");
        download.setVisibility(getIntent().getBooleanExtra("down", false) ? View.VISIBLE : View.GONE);
        download.setOnClickListener(v -> new Thread(() -> save(image)).start());
        root.addView(download, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }

    private void save(String image) {
        boolean saved;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try (InputStream in = new URL(image).openStream()) {
            dir.mkdirs();
            Files.copy(in, new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").toPath());
            saved = true;
        } catch (Exception e) {
            saved = false;
        }
        boolean ok = saved;
        runOnUiThread(() -> Toast.makeText(this, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
    }
}
