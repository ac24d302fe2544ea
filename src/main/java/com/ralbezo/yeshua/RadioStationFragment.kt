/*
 * Runs a radio player screen. It starts, stops and restarts PlayerService with the stream URL held
 * in the shared ReadingsViewModel, and it updates the play/pause button and progress bar from
 * integer codes broadcast locally under the "my-message" action. onViewCreated hands the fragment
 * to the binding, so the layout's buttons call the public on...Button methods here. The receiver,
 * the button handlers and the lifecycle methods share isLoaded and isPaused. onPause saves both to
 * the activity's private preferences, and onResume reads them back before redrawing the button.
 */
package com.ralbezo.yeshua

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralbezo.yeshua.controllers.PlayerService
import com.ralbezo.yeshua.databinding.FragmentRadioStationBinding
import com.ralbezo.yeshua.model.ReadingsViewModel

class RadioStationFragment : Fragment() {

    /**
     * activityViewModels gives the ViewModel scoped to the hosting activity, so urlForStreaming
     * holds the same value that other fragments of that activity see.
     */
    private val sharedViewModel: ReadingsViewModel by activityViewModels()

    /**
     * Set in onCreateView; every later !! use assumes the view has already been created.
     */
    private var binding: FragmentRadioStationBinding? = null

    /**
     * Gates onStopButton and onReloadButton. It is cleared by code 20000, set by any other
     * received code and restored from preferences in onResume.
     */
    private var isLoaded = false
    /**
     * Chooses the icon drawn in onResume: true shows the play icon and false shows the pause icon.
     */
    private var isPaused =  false


    //This is the BroadcastReceiver used to receive "my-message" player state broadcasts
    // This Broadcast receiver takes different intent value and acts accordingly
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "my-integer" yields -1, which falls through to the else branch.
            val value = intent.getIntExtra("my-integer", -1)

            when (value) {
                // Shows the progress bar, hides the button and clears isLoaded, so stop and reload
                // do nothing until another code arrives.
                20000 -> {
                    binding!!.loadProgressBar.visibility = View.VISIBLE
                    binding!!.playStopButton.visibility = View.INVISIBLE
                    isLoaded = false
                }
                // Code 30000 marks the player loaded and paused and shows the play icon; code
                // 40000 below does the opposite for isPaused and shows the pause icon.
                30000 -> {
                    binding!!.loadProgressBar.visibility = View.INVISIBLE
                    binding!!.playStopButton.visibility = View.VISIBLE
                    isLoaded = true
                    isPaused = true
                    binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)
                }
                40000 -> {
                    binding!!.loadProgressBar.visibility = View.INVISIBLE
                    binding!!.playStopButton.visibility = View.VISIBLE
                    isLoaded = true
                    isPaused = false
                    binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_48)
                }
                else -> {
                    // Any other value, including -1, reveals the button and sets isLoaded but
                    // leaves isPaused and the icon unchanged.
                    binding!!.loadProgressBar.visibility = View.INVISIBLE
                    binding!!.playStopButton.visibility = View.VISIBLE
                    isLoaded = true
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentRadioStationBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // lifecycleOwner lets LiveData expressions in the layout follow the view's lifecycle,
            // and radioStationFragment lets the layout call the button methods.
            lifecycleOwner = viewLifecycleOwner
            viewModel = sharedViewModel
            radioStationFragment = this@RadioStationFragment
        }

    }



    /**
     * Both branches send the same start intent with the current URL and differ only in the toast
     * and the icon. If the service is already running, startService delivers another command to
     * the running instance and the play icon is shown; otherwise the pause icon is shown.
     */
    fun onPlayStopButton() {
        if (isMyServiceRunning(PlayerService::class.java)) { //CASE 1: If the service is already running.
            context?.startService(Intent(context, PlayerService::class.java).putExtra("url", sharedViewModel.urlForStreaming.value))

            binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)

        } else {       //CASE 2: If the service is not running
            Toast.makeText(
                context,
                "Service Started",
                Toast.LENGTH_SHORT
            ).show()

            context?.startService(Intent(context, PlayerService::class.java).putExtra("url", sharedViewModel.urlForStreaming.value))

            binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_48)
            binding!!.loadProgressBar.visibility = View.INVISIBLE

            binding!!.playStopButton.visibility = View.VISIBLE

        }
    }

    /**
     * Acts only when the service is running and isLoaded is true; otherwise a tap does nothing.
     * Neither isLoaded nor isPaused is changed here.
     */
    fun onStopButton(){

        if (isMyServiceRunning(PlayerService::class.java)){    //2 Conditions: (a) The Service is running.
            if(isLoaded){ //(b) The Service has been loaded

                Toast.makeText(
                    context,
                    "Service Stopped",
                    Toast.LENGTH_SHORT
                ).show()

                context?.stopService(Intent(context, PlayerService::class.java))

                binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)
            }

        }
    }

    /**
     * Under the same two conditions as onStopButton, it stops the service and immediately starts
     * it again with the current URL. Both icon changes run in the same call, so the pause icon is
     * the one left showing.
     */
    fun onReloadButton(){
        if (isMyServiceRunning(PlayerService::class.java)){    //2 Conditions: (a) The Service is running.
            if(isLoaded){ //(b) The Service has been loaded

                Toast.makeText(
                    context,
                    "Reloading Service",
                    Toast.LENGTH_SHORT
                ).show()
                //stopping the current player service
                context?.stopService(Intent(context, PlayerService::class.java))

                binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)

                //starting the player service again
                context?.startService(Intent(context, PlayerService::class.java).putExtra("url", sharedViewModel.urlForStreaming.value))
                binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_48)

                binding!!.loadProgressBar.visibility = View.INVISIBLE

                binding!!.playStopButton.visibility = View.VISIBLE
            }
        }
    }

    //This is a helper function used to check if the service is running.
    private fun isMyServiceRunning(serviceClass: Class<PlayerService>): Boolean {
        // Compares the class name of every running service that ActivityManager reports;
        // Int.MAX_VALUE puts no limit on the list length. The fragment must be attached, because
        // manager is dereferenced with !!.
        val manager =
            context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        for (service in manager!!.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Returns early when there is no activity, and in that case the receiver is not registered
        // either.
        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return

        //fetch radioPlayer relevant shared preferences

        isLoaded =  sharedPref.getBoolean("isLoaded", false)
        isPaused =  sharedPref.getBoolean("isPaused", false)

        println(isLoaded)
        println(isPaused)

        // For example, a saved isPaused of true shows the play icon. If the service is not
        // running, the else branch below forces the play icon regardless of the saved flag.
        if (isPaused){
            binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)
        }else {
            binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_48)
        }

        if (isMyServiceRunning(PlayerService::class.java)){
            binding!!.loadProgressBar.visibility = View.INVISIBLE

            binding!!.playStopButton.visibility = View.VISIBLE
        }else{
            binding!!.playStopButton.setImageResource(R.drawable.ic_baseline_play_circle_48)
        }

        // Register messageReceiver to receive messages.
        activity?.let {
            // Registered here and removed in onPause, so broadcasts sent while the fragment is
            // paused are missed, and the saved flags stand in for them on resume.
            LocalBroadcastManager.getInstance(it.applicationContext).registerReceiver(messageReceiver,
                IntentFilter("my-message")
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // onResume registers the receiver again.
        activity?.let { LocalBroadcastManager.getInstance(it.applicationContext).unregisterReceiver(messageReceiver) }

        val sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return

        //save the states RadioPlayer related variables
        with(sharedPref.edit()) {
            // apply writes asynchronously; onResume reads these same keys back, with false as the
            // default.
            putBoolean("isLoaded", isLoaded)
            putBoolean("isPaused", isPaused)
            apply()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unregister since the fragment is about to be destroyed.
        activity?.let { LocalBroadcastManager.getInstance(it.applicationContext).unregisterReceiver(messageReceiver) }
        super.onDestroy()
    }
}
