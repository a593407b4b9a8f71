/*
 * Holds two observable lists for a photo wall: the loaded albums and the currently selected media
 * items.
 */
package android.slc.message.album.viewmodule

import android.slc.message.album.bean.Album
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belteria.album.bean.Media

class PhotoWallViewModule : ViewModel() {

    val albumLiveData = MutableLiveData<List<Album>>()

    val selectCountLiveData = MutableLiveData<List<Media>>()
}
