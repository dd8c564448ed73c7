/*
 * Shows a horizontal row of buttons above a two-column image grid, with an ad in flFeed. The grid
 * is filled with items of one data type, which load on the UI thread and appear after a short
 * delay. Tapping a button stores selectedTitle, and tapping an image's download view stores
 * selectedImage, then checks the storage permission. Either path calls refreshData. The selection
 * is acted on only when onLazyLoad posts openSelected, which opens the image preview or the
 * title's ImageActivity and then clears both fields.
 */
package com.velvirix.park.ui;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.velvirix.park.util.AppUtils;
import com.velvirix.park.util.PermissionRequester;
import com.velvirix.park.ad.AdFragment;
import com.velvirix.park.adapter.BtnAdapter;
import com.velvirix.park.adapter.ImageAdapter;
import com.velvirix.park.model.BtnModel;
import com.velvirix.park.model.DataModel;
import com.velvirix.park.space.GridSpaceItemDecoration;
import com.velvirix.park.ui.second.ImageActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

import pages.writer.convenient.R;
import permission.core.util.Permissions;

public class Page1Fragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private ImageAdapter imageAdapter;
    private BtnAdapter btnAdapter;

    private List<DataModel> imageList = new ArrayList<>();
    private String selectedTitle;
    private DataModel selectedImage;

    private void loadGameList() {
        // Takes the first 200 items of that type, so there must be at least 200 or subList throws.
        // This runs on the UI thread because scheduleLoad posts it there.
        imageList = AppUtils.getDataByType("游戏").subList(0, 200);
        // The grid is filled 500 ms later, by showImages.
        rv1.postDelayed(Page1Fragment.this::showImages, 500L);
    }

    private void scheduleLoad() {
        rv1.post(Page1Fragment.this::loadGameList);
    }

    private void openSelected() {
        // An image selection wins over a title. If both are set, only the preview opens.
        if (selectedImage != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(selectedImage.getPath());
            preview.setShowDownButton(true);
            preview.setEnableClickClose(true);
            preview.start();
        } else if (selectedTitle != null){
            ImageActivity.start(context, selectedTitle);
        }
        // Both selections are cleared after every run, so one tap opens at most one screen.
        selectedImage = null;
        selectedTitle = null;
    }

    private void onBtnClick(BaseQuickAdapter adapter, View view, int position) {
        BtnModel item = btnAdapter.getItem(position);
        // An image still pending here was refused access, so the chosen title replaces it.
        selectedImage = null;
        selectedTitle = item.title;
        refreshData();
    }

    private void onPermissionGranted() {
        refreshData();
    }

    private void onPermissionConfirm(QMUIDialog dialog, int index) {
        PermissionRequester.request(
                activity, Page1Fragment.this::onPermissionGranted
                , Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before the permission check, so the image is still pending while the dialog or
        // the permission request is open.
        selectedImage = imageAdapter.getItem(position);
        if (Permissions.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            refreshData();
        } else {
            // Without the permission, a dialog explains the storage use. Its negative action only
            // dismisses, and its positive action requests the permission through
            // onPermissionConfirm.
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle("使用该功能需要以下权限：")
                    .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction("是", (dialog, index) -> onPermissionConfirm(dialog, index))
                    .show();
        }
    }

    private void showImages() {
        imageAdapter.setNewInstance(imageList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page1;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        btnAdapter = new BtnAdapter(BtnModel.getType());
        rv.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> Page1Fragment.this.onBtnClick(adapter, view, position));

        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The decoration gets the column count 2 and two spacings, converted from 18 dp and 11 dp
        // to pixels for this screen.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 18), QMUIDisplayHelper.dp2px(activity, 11)));
        imageAdapter = new ImageAdapter();
        rv1.setAdapter(imageAdapter);
        // Only taps on the download child view reach onImageClick, because that id is registered
        // for child clicks.
        imageAdapter.addChildClickViewIds(R.id.download);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> Page1Fragment.this.onImageClick(adapter, view, position));
        scheduleLoad();
        loadAd(flFeed);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(Page1Fragment.this::openSelected);
    }
}
