/*
 * Robolectric tests of tab 0. A category row opens ImageActivity with its type. An image tap opens
 * PreviewActivity when all-files access is granted. Refusing the access dialog opens nothing. The
 * preview's download copies the file into Pictures. The last test checks AppUtils' type filter
 * against the data asset.
 */
package com.velvirix.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.model.DataModel;
import com.velvirix.park.ui.second.ImageActivity;
import com.velvirix.park.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import cc.shinichi.library.PreviewActivity;
import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private static final String PACKAGE = "pages.writer.convenient";

    @Before
    public void letThePermissionDecideAllFilesAccess() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Process.myUid(), PACKAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), PACKAGE, AppOpsManager.MODE_DEFAULT);
    }

    @Test
    public void categoryOpensImageActivityWithItsImages() {
        MainActivity main = Ui.start(0);
        // Opening tab 0 alone starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        Ui.tapItem(Ui.shown(main), R.id.rv, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("动漫", intent.getStringExtra("type"));
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        Ui.idle(600);
        // The images load after setup, so the 600 ms idle comes before the count.
        assertEquals(2, ((RecyclerView) images.findViewById(R.id.rv1)).getAdapter().getItemCount());
    }

    @Test
    public void imageWithAccessOpensPreviewOfItsPath() {
        // Granted before start so the check passes when the image is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity main = Ui.start(0);
        Ui.tapItem(Ui.shown(main), R.id.rv1, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The path of data record 3 is expected for row 3 of rv1.
        assertEquals(AppUtils.getAllData().get(3).getPath(), intent.getStringExtra("image"));
    }

    @Test
    public void refusedImageOpensNothingAndLeavesTheCategoriesAlone() {
        MainActivity main = Ui.start(0);
        // Without the grant, the tap shows a dialog instead of a preview.
        Ui.tapItem(Ui.shown(main), R.id.rv1, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Ui.withText(dialog.getWindow().getDecorView(), "否").performClick();
        Ui.idle(10);
        assertTrue(!dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // After the refusal, the category list still opens ImageActivity.
        Ui.tapItem(Ui.shown(main), R.id.rv, 1);
        assertEquals(ImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewSavesTheImageIntoPictures() throws Exception {
        File image = File.createTempFile("wall", ".jpg");
        // Three bytes, so the saved file's length below shows the copy is complete.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("image", "file://" + image.getPath()).putExtra("down", true)).setup().get();
        Ui.withText(preview.getWindow().getDecorView(), "下载").performClick();
        // Saving finishes later, so this polls up to 100 rounds of 50 ms real sleep plus 10 ms of
        // looper time for the toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            Ui.idle(10);
        }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file lands in the shared Pictures directory.
        assertEquals(1, saved.length);
        assertEquals(3, saved[0].length());
    }

    @Test
    public void typeFilterKeepsOnlyThatType() {
        // The counts come from data.txt: 200 游戏 records and 2 风景 records.
        assertEquals(200, AppUtils.getDataByType("游戏").size());
        for (DataModel model : AppUtils.getDataByType("风景")) {
            assertEquals("风景", model.getType());
        }
        assertEquals(2, AppUtils.getDataByType("风景").size());
    }
}
