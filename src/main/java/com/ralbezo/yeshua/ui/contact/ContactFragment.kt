/*
 * Shows a contact screen with a map button and a call button for each of seven places, and wires
 * each button to its own handler once the view exists. Call handlers open the dialer prefilled
 * with a number through ACTION_DIAL. Map handlers send a geo: URI to whatever app handles it. If
 * none does, they fall back to a store page, and they swallow the failure if that has no handler
 * either. The binding lives only between onCreateView and onDestroyView.
 */
package com.ralbezo.yeshua.ui.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralbezo.yeshua.databinding.FragmentContactBinding

class ContactFragment : Fragment() {

    private var _binding: FragmentContactBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contactViewModel =
                ViewModelProvider(this).get(ContactViewModel::class.java)
        // The binding must be set before binding.root is read on the next line, or the non-null
        // getter throws.
        _binding = FragmentContactBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has set _binding, so the binding getter
        // is non-null for the whole block.
        binding.apply {
            // Each button gets its own lambda, and the handlers share no state, so the order of
            // these assignments does not matter.
            mapaMedellin.setOnClickListener {
                goToMedellinMap()
            }
            llamarMedellin.setOnClickListener {
                goToMedellinDialUp()
            }
            mapaItagui.setOnClickListener {
                goToItaguiMap()
            }
            llamarItagui.setOnClickListener {
                goToItaguiDialUp()
            }
            mapaCali.setOnClickListener {
                goToCaliMap()
            }
            llamarCali.setOnClickListener {
                goToCaliDialUp()
            }
            mapaQuito.setOnClickListener {
                goToQuitoMap()
            }
            llamarQuito.setOnClickListener {
                goToQuitoDialUp()
            }
            mapaMiami.setOnClickListener {
                goToMiamiMap()
            }
            llamarMiami.setOnClickListener {
                goToMiamiDialUp()
            }
            mapaNewJersey.setOnClickListener {
                goToNewJerseyMap()
            }
            llamarNewYersey.setOnClickListener {
                goToNewJerseyDialUp()
            }
            mapaBoston.setOnClickListener {
                goToBostonMap()
            }
            llamarBoston.setOnClickListener {
                goToBostonDialUp()
            }
            // Assigns this fragment to the binding's contactFragment variable, making it available
            // to expressions in the layout.
            contactFragment = this@ContactFragment

        }
    }

    /**
     * The tel: URI is the scheme prefixed to an international number. ACTION_DIAL only shows it in
     * the dialer and leaves placing the call to the user, so no call permission is needed.
     */
    private fun goToMedellinDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+570000000001")
        startActivity(callIntent)
    }

    /**
     * Opens a "geo:latitude,longitude" URI in any app that handles the geo scheme. If no app does,
     * startActivity throws ActivityNotFoundException and the store page for Waze opens instead;
     * with no store app either, nothing opens.
     */
    private fun goToMedellinMap() {
        try {
            val gmmIntentUri = Uri.parse("geo:0.1, -0.1")

            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }

    }

    /**
     * Same dial flow as goToMedellinDialUp, differing only in the number.
     */
    private fun goToItaguiDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+570000000002")
        startActivity(callIntent)
    }

    /**
     * Same geo-then-store fallback as goToMedellinMap, with its own coordinates.
     */
    private fun goToItaguiMap() {
        try {

            val gmmIntentUri = Uri.parse("geo:0.2, -0.2")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }

    }

    /**
     * Dial flow identical to goToMedellinDialUp apart from the number.
     */
    private fun goToCaliDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+570000000003")
        startActivity(callIntent)
    }

    /**
     * Follows the goToMedellinMap pattern: try a geo: viewer, then the store page.
     */
    private fun goToCaliMap() {
        try {
            val gmmIntentUri = Uri.parse("geo:0.1, -0.1")

            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }

    }

    /**
     * Opens the dialer the same way as the other DialUp handlers, with this place's number.
     */
    private fun goToQuitoDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+593000000004")
        startActivity(callIntent)
    }

    /**
     * Geo URI first, store page on ActivityNotFoundException, as in goToMedellinMap.
     */
    private fun goToQuitoMap() {
        try {

            val gmmIntentUri = Uri.parse("geo:0.3, -0.3")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }

    }

    /**
     * Same ACTION_DIAL flow as the handlers above, with its own number.
     */
    private fun goToMiamiDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+15555550100")
        startActivity(callIntent)
    }

    /**
     * Same two-step map fallback as goToMedellinMap, with its own coordinates.
     */
    private fun goToMiamiMap() {
        try {

            val gmmIntentUri = Uri.parse("geo:0.4, -0.4")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }
    }

    /**
     * Dials through ACTION_DIAL like the other call handlers.
     */
    private fun goToNewJerseyDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+15555550100")
        startActivity(callIntent)
    }

    /**
     * Geo URI with a store fallback, following goToMedellinMap.
     */
    private fun goToNewJerseyMap() {
        try {

            val gmmIntentUri = Uri.parse("geo:0.5, -0.5")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }
    }

    /**
     * Same dial flow as the other call buttons.
     */
    private fun goToBostonDialUp() {

        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:" + "+15555550100")
        startActivity(callIntent)
    }

    /**
     * Last map handler, using the same geo-then-store fallback as the others.
     */
    private fun goToBostonMap() {
        try {

            val gmmIntentUri = Uri.parse("geo:0.6, -0.6")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            //Waze si no hay google maps
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=com.waze"
                )
            )
            try { startActivity(intent) } catch (e2: ActivityNotFoundException) { }
        }
    }

    /**
     * With the binding cleared, any later use of binding fails at once with a NullPointerException
     * instead of touching stale views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
