/*
 * Shows the about screen by inflating its generated view binding and returning the root view,
 * holding the binding only while that view exists.
 */
package com.ralbezo.yeshua.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralbezo.yeshua.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    private var _binding: FragmentAboutBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val aboutViewModel =
                ViewModelProvider(this).get(AboutViewModel::class.java)

        // also stores the binding before the root is returned, so binding can be read from here
        // until onDestroyView.
        val root =  FragmentAboutBinding.inflate(inflater, container, false).also { _binding = it }.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may live on.
        _binding = null
    }
}
