/*
 * Grid screen listing the images of one type, chosen by the "type" extra that start passes.
 * initView sets up a two-column grid with 10dp spacing, uses the type as the title, and posts
 * loadImages. loadImages fetches the models by type and hands them to the adapter 500 ms later.
 * Tapping an item's download child opens a full-screen preview; when the manage-external-storage
 * permission is not yet granted, an explanatory dialog comes first.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.velvirix.park.util.AppUtils;
import com.velvirix.park.util.PermissionRequester;
import com.velvirix.park.ad.AdActivity;
import com.velvirix.park.adapter.ImageAdapter;
import com.velvirix.park.model.DataModel;
import com.velvirix.park.space.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import permission.core.util.Permissions;

import java.util.ArrayList;
import java.util.List;

import pages.writer.convenient.R;

public class ImageActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private ImageAdapter adapter;

    /**
     * Set from the "type" extra in initView; getStringExtra returns null when the extra is absent,
     * which replaces this empty default.
     */
    private String imageType = "";
    private List<DataModel> dataModels = new ArrayList<>();

    private void onBackClick(View view) {
        finish();

    }

    /**
     * Shows the tapped item's path in ImagePreview with the download button and tap-to-close
     * turned on; position indexes the adapter's current list.
     */
    private void openPreview(int position) {
        ImagePreview preview = ImagePreview.getInstance();
        preview.setContext(activity);
        preview.setImage(adapter.getItem(position).getPath());
        preview.setShowDownButton(true);
        preview.setEnableClickClose(true);
        preview.start();
    }

    /**
     * Runs from the dialog's second action: it asks for the permission with openPreview as the
     * callback, then dismisses the dialog at once without waiting for the outcome.
     */
    private void requestPermissionThenOpen(int position, QMUIDialog dialog, int i) {
        PermissionRequester.request(activity,
                () -> openPreview(position),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
        );
        dialog.dismiss();
    }

    /**
     * Only clicks on the download child reach here, since that is the only child id registered; i
     * is the adapter position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (Permissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(activity);
            preview.setImage(this.adapter.getItem(i).getPath());
            preview.setShowDownButton(true);
            preview.setEnableClickClose(true);
            preview.start();
        } else {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setTitle("使用该功能需要以下权限：");
            builder.setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容");
            builder.addAction("", (dialog, i1) -> dialog.dismiss());
            // The first action only closes the dialog; the second goes to
            // requestPermissionThenOpen with the same position.
            builder.addAction("", (dialog, i1) -> requestPermissionThenOpen(i, dialog, i1));
            builder.show();
        }
    }

    private void refreshAdapter() {
        adapter.setNewInstance(dataModels);
    }

    private void loadImages() {
        dataModels = AppUtils.getDataByType(imageType);
        // The adapter is filled half a second later from the recycler view's queue, not at once.
        rv1.postDelayed(() -> refreshAdapter(), 500);

    }

    private void loadImagesAsync() {
        rv1.post(() -> loadImages());
    }

    public static void start(Context context, String type) {
        Intent itt = new Intent(context, ImageActivity.class);
        itt.putExtra("type", type);
        context.startActivity(itt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        imageType = getIntent().getStringExtra("type");
        topBar.setTitle(imageType);
        adapter = new ImageAdapter();
        rv1.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.download);
        adapter.setOnItemChildClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        loadImagesAsync();
    }
}
