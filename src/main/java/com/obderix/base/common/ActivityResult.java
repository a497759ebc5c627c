package com.obderix.base.common;

import android.content.Intent;

/**
 * Receives the results that reach a {@link BaseActivity}, for fragments that start activities
 * through their host.
 */
public interface ActivityResult {

    /**
     * Gets every result the host receives, whatever the requestCode; filter by requestCode.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
