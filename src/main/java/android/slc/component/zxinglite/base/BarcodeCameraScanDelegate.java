/*
 * Specializes the generic scan delegate for ZXing Result scanning. It supplies a QR code analyzer,
 * a layout from the ZXing library and an optional viewfinder view.
 */
package android.slc.component.zxinglite.base;

import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;
import com.king.view.viewfinderview.ViewfinderView;
import com.king.zxing.R;
import com.king.zxing.analyze.QRCodeAnalyzer;

/**
 * 条码相机扫描封装类<p>
 * 该类主要封装ZXing条码类型扫描（{@link Result}）的配置，实际也是通过{@link BaseCameraScanDelegate}实现
 */
public abstract class BarcodeCameraScanDelegate extends BaseCameraScanDelegate<Result> {

	protected ViewfinderView viewfinderView;

	@Override
	public void initUI() {
		//初始化 ViewfinderView，如果不想使用ViewfinderView，直接复写 initUI() 方法即可
		//自定义解析分析器的话需注意：若不想使用内置的 ViewfinderView，getViewfinderViewId() 方法必须返回-1(或0)，并且不要在自定义的 initUI() 方法里调用super.initUI()
		// 如果你继承内置的相关类实现的话可以调用 super.initUI()
		int id = getViewfinderViewId();
		// An id of -1 or 0 skips the lookup and leaves viewfinderView null. super.initUI() runs
		// afterwards in both cases, so the viewfinder is looked up before the camera is created
		// and started.
		if (id != -1 && id != 0) {
			viewfinderView = cameraScanSupportView.getOwnerContentView().findViewById(id);
		}
		super.initUI();
	}

	@Override
	public Analyzer<Result> createAnalyzer() {
		//为了方便这里默认使用QRCodeAnalyzer二维码分析器，你可以new不同的MultiFormatAnalyzer并传入识别的格式
		//如果想要提高扫描的准确率可以实现自己的Analyzer来达到目的，直接将它return掉即可
		return new QRCodeAnalyzer();
	}

	@Override
	public int getLayoutId() {
		return R.layout.zxl_camera_scan;
	}

	public int getViewfinderViewId() {
		return R.id.viewfinderView;
	}

}
