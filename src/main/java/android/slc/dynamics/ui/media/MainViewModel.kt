/*
 * A view model with no state or behaviour, declared by the media fragment.
 */
package android.slc.dynamics.ui.media

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel()
