/*
 * Checks that the photo loader turns cursor rows into folders. Rows are built on a MatrixCursor
 * that uses the loader's own projection, so the columns sit in the order the loader reads them.
 * The test then checks three things: the folder list and its order, which items land in each
 * folder and in what order, and the content URI built from a row's id.
 */
package android.slc.ml.callback.photo

import android.database.MatrixCursor
import android.provider.MediaStore.Images.Media
import android.slc.ml.bean.PhotoBaseFolder
import android.slc.ml.bean.PhotoBaseItem
import android.slc.ml.bean.i.IBaseResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoLoaderTest {
    // LIB-08
    @Test
    fun rowsGroupByBucketBehindAnAllPicturesFolder() {
        // The empty onResult is enough here, because the test calls generateResultDoInBackground
        // directly and reads its return value.
        val loader = object : OnPhotoLoaderSimpleCallBack() {
            override fun onResult(result: IBaseResult<PhotoBaseFolder<PhotoBaseItem>, PhotoBaseItem>?) {}
        }
        val cursor = MatrixCursor(loader.selectProjection)
        cursor.addRow(arrayOf<Any>("b1", "Camera", 42L, "a.jpg", 10L, "/c/a.jpg", 1L, 4, 3, "image/jpeg"))
        cursor.addRow(arrayOf<Any>("b2", "Shots", 43L, "b.jpg", 11L, "/s/b.jpg", 2L, 4, 3, "image/jpeg"))
        // This row has the same bucket as the first row, so it must join the "Camera" folder
        // instead of starting a third bucket folder.
        cursor.addRow(arrayOf<Any>("b1", "Camera", 44L, "c.jpg", 12L, "/c/c.jpg", 3L, 4, 3, "image/jpeg"))
        val folders = loader.generateResultDoInBackground(null, cursor).folders
        // The "all pictures" folder comes first and holds all three rows. It is followed by one
        // folder per bucket, in order of each bucket's first row.
        assertEquals(listOf("all pictures", "Camera", "Shots"), folders.map { it.name })
        assertEquals(3, folders[0].items.size)
        assertEquals(listOf("/c/a.jpg", "/c/c.jpg"), folders[1].items.map { it.path })
        // The cover is the path of the bucket's first row.
        assertEquals("/c/a.jpg", folders[1].cover)
        // The id 44 from the third row is appended to the external images URI.
        assertEquals(Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("44").build(), folders[1].items[1].uri)
    }
}
