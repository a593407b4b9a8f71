/*
 * Captures the part of an image that is currently on screen in an ImageView or PhotoView, stamps a
 * semi-transparent watermark near its bottom-right corner, and saves the result as a PNG under the
 * public Pictures directory. saveImageWithWatermark drives the flow: it crops the visible region,
 * decodes and draws the watermark, writes the file and then asks the media scanner to index it.
 * Watermark size and margins come from the static dp fields, which are converted to pixels at draw
 * time.
 */
package android.slc.attchment.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import com.github.chrisbanes.photoview.PhotoView;
import android.widget.ImageView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaveUtils {
    private static final int REQUEST_STORAGE_PERMISSION = 101;
    // 定义固定尺寸的变量，支持灵活修改
    private static float IMAGEVIEW_WIDTH = 85;  // 水印宽度 dp
    private static float IMAGEVIEW_HEIGHT = 35; // 水印高度 dp
    private static float MARGHT_BOTTOM = 30;   // 水印右下角偏移量 dp
    private static float MARGHT_RIGHT = 30;   // 水印右下角偏移量 dp

    /**
     * Nothing is saved unless a watermark resource id is given and the visible region is
     * non-empty. The toast and the gallery refresh only happen after a successful write.
     */
    public static void saveImageWithWatermark(Context context, ImageView originalImageView, Integer vatermarkResId) {
        // 启用ImageView的绘图缓存
        originalImageView.setDrawingCacheEnabled(true);

        // 获取ImageView当前内容的Bitmap
        Bitmap originalBitmap = saveVisibleImageWithWatermark(originalImageView, vatermarkResId != null ? vatermarkResId : 0);

        // 禁用绘图缓存
        originalImageView.setDrawingCacheEnabled(false);

        if (originalBitmap != null && vatermarkResId != null) {
            // 加载水印图标
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(context.getResources(), vatermarkResId);

            // 在原始Bitmap上添加水印
            Bitmap watermarkedBitmap = addWatermark(originalBitmap, watermarkBitmap);

            // 保存到本地
            File savedFile = saveBitmapToLocal(context, watermarkedBitmap);
            if (savedFile != null) {
                Toast.makeText(context, "图片已保存", Toast.LENGTH_SHORT).show();
                // 添加到媒体库
                refreshGallery(context, savedFile);
            }
        }
    }

    private static Bitmap addWatermark(Bitmap originalBitmap, Bitmap watermarkBitmap) {
        // 获取原始Bitmap的宽高
        int originalWidth = originalBitmap.getWidth();
        // The output keeps the source size and pixel config, so the watermark is added on top
        // rather than resizing the image.
        int originalHeight = originalBitmap.getHeight();

        // 创建重新绘制的Bitmap
        Bitmap watermarkedBitmap = Bitmap.createBitmap(originalWidth, originalHeight, originalBitmap.getConfig());
        Canvas canvas = new Canvas(watermarkedBitmap);

        // 绘制原始Bitmap到新的Bitmap上
        canvas.drawBitmap(originalBitmap, 0, 0, null);

        // 绘制水印图标
        if (watermarkBitmap != null) {

            // 使用固定尺寸
            int watermarkWidth = SizeUtils.dp2px(IMAGEVIEW_WIDTH);
            // The watermark is forced to a fixed dp size whatever its own aspect ratio.
            int watermarkHeight = SizeUtils.dp2px(IMAGEVIEW_HEIGHT);

            // 缩放水印图标到固定尺寸
            watermarkBitmap = Bitmap.createScaledBitmap(watermarkBitmap, watermarkWidth, watermarkHeight, true);

            // 设置水印图标的右下角偏移量
            int offsetX = SizeUtils.dp2px(MARGHT_RIGHT);  // 右偏移量
            int offsetY = SizeUtils.dp2px(MARGHT_BOTTOM);  // 下偏移量

            // 确定水印图标的绘制位置
            int watermarkX = originalWidth - watermarkWidth - offsetX;
            // At density 2 on a 1080x1920 image, the size is 170x70 px and both margins are 60 px,
            // so the watermark is drawn at (850, 1790). On an image smaller than size plus margin,
            // the position becomes negative and the watermark is clipped at the left or top edge.
            int watermarkY = originalHeight - watermarkHeight - offsetY;

            // 绘制水印图标，注意设置图片的透明度
            Paint paint = new Paint();
            // At 150 of 255, the watermark is drawn at about 59% opacity over the image.
            paint.setAlpha(150); // 透明度范围是 [0...255]
            canvas.drawBitmap(watermarkBitmap, watermarkX, watermarkY, paint);
        }

        return watermarkedBitmap;
    }

    /**
     * Files go into a SavedImages folder under the public Pictures directory, named by the current
     * time in milliseconds. Returns null when writing fails.
     */
    private static File saveBitmapToLocal(Context context, Bitmap bitmap) {
        // 创建保存目录
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SavedImages");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        // 创建保存文件
        File imageFile = new File(storageDir, System.currentTimeMillis() + ".png");

        // PNG is lossless, so the quality value of 100 has no effect on the output.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // 将Bitmap压缩为PNG格式并写入文件
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return imageFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A file Uri in a scan broadcast lets the gallery index the new file without waiting for a
     * full media rescan.
     */
    private static void refreshGallery(Context context, File imageFile) {
        // 将图片文件添加到媒体库中
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(imageFile);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }


    /**
     * 获取ImageView中当前显示区域的图像
     *
     * @param photoView           ImageView实例
     * @param watermarkResourceId 水印图资源ID（未使用）
     * @return 当前显示区域的Bitmap
     */
    public static Bitmap saveVisibleImageWithWatermark(ImageView photoView, int watermarkResourceId) {
        // Returns null when there is no drawable or when the transformed image lies completely
        // outside the view.
        if (photoView.getDrawable() == null) {
            return null;
        }

        // 获取当前显示的Matrix
        Matrix matrix = new Matrix();
        // A PhotoView's display matrix includes the user's zoom and pan, while a plain ImageView
        // only supplies its own image matrix.
        if (photoView instanceof PhotoView) {
            ((PhotoView) photoView).getDisplayMatrix(matrix);
        } else {
            matrix.set(photoView.getImageMatrix());
        }

        // 创建RectF以存储转换后的坐标
        RectF rect = new RectF();

        // 将Matrix应用于整个图像，获取当前显示的区域
        if (photoView.getDrawable() != null) {
            // The intrinsic bounds mapped through the matrix give the whole image's transformed
            // rectangle, which is then clipped to the view's bounds.
            rect.set(0, 0, photoView.getDrawable().getIntrinsicWidth(), photoView.getDrawable().getIntrinsicHeight());
            matrix.mapRect(rect);
            // intersect both tests for overlap and shrinks rect to the on-screen part. For
            // example, a 1000x500 image scaled by 2 and moved to (-300, 100) in a 1080x1500 view
            // maps to (-300,100)-(1700,1100) and is clipped to (0,100)-(1080,1100).
            if (!rect.intersect(0, 0, photoView.getWidth(), photoView.getHeight())) {
                return null;
            }
        }

        // 创建Bitmap以保存当前显示的图像
        Bitmap visibleBitmap = Bitmap.createBitmap((int) rect.width(), (int) rect.height(), Bitmap.Config.ARGB_8888);
        // The bitmap is sized to the clipped rect in view pixels, so the result matches the
        // on-screen scale rather than the image's intrinsic resolution. In the example above, it
        // is 1080x1000.
        Canvas visibleCanvas = new Canvas(visibleBitmap);

        // 将当前显示的区域绘制到新的Bitmap上
        visibleCanvas.translate(-rect.left, -rect.top);
        // The translate runs first, so the visible rect's top-left corner lands at the bitmap
        // origin, and the matrix then places the drawable exactly as it appears on screen.
        visibleCanvas.concat(matrix);
        photoView.getDrawable().draw(visibleCanvas);

        return visibleBitmap;
    }
}
