/*
 * Barcode scan delegate that forwards each decoded text to the KingScanVm given through setMainVm;
 * onRestart turns frame analysis back on.
 */
package android.slc.component.zxinglite;

import android.slc.component.zxinglite.base.BarcodeCameraScanDelegate;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;

public class SimpleCameraScanDelegate extends BarcodeCameraScanDelegate {


    private KingScanVm kingScanVm;
    public SimpleCameraScanDelegate() {
        super();
    }

    public void setMainVm(KingScanVm kingScanVm) {
        this.kingScanVm = kingScanVm;
    }

    @Override
    public void onScanResultCallback(AnalyzeResult<Result> result) {
        // setMainVm must be called before any result arrives, because kingScanVm is otherwise null
        // here.
        kingScanVm.onScanResult(result.getResult().getText());
    }

    public void onRestart(){
        getCameraScan().setAnalyzeImage(true);
    }

}
