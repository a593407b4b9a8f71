/*
 * Keeps two in-memory caches of TreeDictWrap keyed by a code string, one for plain dictionary
 * lists and one for biz lists. Both live in a ShareViewModel that callers reach through
 * getInstance. Callers check whether a code exists, store lists (each one wrapped in a new
 * TreeDictWrap) and read the wrap back later. clearShare empties both maps.
 */
package android.slc.component.dict.vmbox

import android.app.Application
import android.slc.base.vm.ShareViewModel
import android.slc.commonlibrary.util.ViewModelProviderFactory
import android.slc.component.dict.entity.ITreeDict
import android.slc.component.dict.entity.TreeDictWrap

class TreeDictViewModel(application: Application) :
    ShareViewModel(application) {


    /**
     * Plain dictionary cache. A later put with the same code replaces the earlier entry.
     */
    private val sysDictListCache = mutableMapOf<String, TreeDictWrap>()
    /**
     * Biz cache, separate from the plain one, so the same code can hold a different list in each.
     */
    private val sysDictBizListCache = mutableMapOf<String, TreeDictWrap>()

     fun putTreeDictWrap(code: String, treeDictWrap: TreeDictWrap) {
        sysDictListCache[code] = treeDictWrap
    }

     fun putDictList(code: String, dictList: List<ITreeDict<*>>): TreeDictWrap {
        val treeDictWrap = TreeDictWrap()
        treeDictWrap.sysDictList = dictList
        // Goes through putTreeDictWrap, so the new wrap replaces any entry already cached under
        // code.
        putTreeDictWrap(code, treeDictWrap)
        return treeDictWrap;
    }

    fun getSysDictWrap(code: String): TreeDictWrap? {
        return sysDictListCache[code]
    }

    /**
     * Checks only whether the key is present, so a wrap whose list is empty still counts as
     * existing.
     */
    fun dictListIsExist(code: String): Boolean {
        return sysDictListCache.containsKey(code)
    }

    //----------------------------- biz -----------------------------------------

     fun putDictBizList(code: String, dictList: List<ITreeDict<*>>): TreeDictWrap {
        val treeDictWrap = TreeDictWrap()
        treeDictWrap.sysDictList = dictList
        // Writes the map directly, since the biz side has no counterpart to putTreeDictWrap.
        sysDictBizListCache[code] = treeDictWrap
        return treeDictWrap;
    }

    fun getSysDictBizWrap(code: String): TreeDictWrap? {
        return sysDictBizListCache[code]
    }

    fun dictBizListIsExist( code: String): Boolean {
        return sysDictBizListCache.containsKey(code)
    }

    /**
     * Clears the base share state first and then both caches. After this, every get returns null
     * until lists are put again.
     */
    override fun clearShare() {
        super.clearShare()
        sysDictListCache.clear()
        sysDictBizListCache.clear()
    }

    companion object {
        /**
         * 获取当前APP的ViewModel
         */
        fun getInstance(): TreeDictViewModel {
            // Takes the instance from the app-level provider, so callers that use it share one
            // instance and its caches.
            return ViewModelProviderFactory.getAppViewModelProvider().get(
                TreeDictViewModel::class.java
            )
        }
    }
}
