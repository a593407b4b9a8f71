/*
 * Inflates the fragment_main layout and is created through a no-argument factory. It declares a
 * MainViewModel scoped to this fragment.
 */
package android.slc.dynamics.ui.media

import android.os.Bundle
import android.slc.dynamics.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

class ChooseMediaFragment : Fragment() {

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_main, container, false)

        return view
    }

    companion object{
        fun newInstance(): ChooseMediaFragment {
            return ChooseMediaFragment()
        }

    }

}
