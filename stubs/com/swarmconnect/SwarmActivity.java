// Stand-in for the Swarm game network's SwarmActivity (not served here): a plain Activity, with no
// network behaviour.
package com.swarmconnect;

import android.app.Activity;

/**
 * No lifecycle methods are overridden here, unlike the real class, which reports resume and pause
 * to Swarm.
 */
public class SwarmActivity extends Activity {
}
