/*
 * Empty abstract layer over BaseActivity; DetailActivity and AskActivity extend it.
 */
package com.velvirix.park.ad;

import com.velvirix.park.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
}
