/*
 * A generic base for file-loading callbacks that only forwards its constructors to
 * OnBaseFileLoaderCallBack. One constructor takes an IPropertyFile and one takes nothing. It ties
 * the result type to some IBaseResult.
 */
package android.slc.ml.callback.file;

import android.slc.ml.bean.i.IBaseResult;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.ml.callback.OnBaseFileLoaderCallBack;

/**
 * file load
 */
public abstract class OnFileLoaderOnBaseCallBack<S extends IBaseResult<?, ?>> extends OnBaseFileLoaderCallBack<S> {
    public OnFileLoaderOnBaseCallBack() {
        super();
    }

    public OnFileLoaderOnBaseCallBack(IPropertyFile iPropertyFile) {
        super(iPropertyFile);
    }
}
