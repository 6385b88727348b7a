/*
 * Activity that adds nothing to DarulIfta except the R.layout.test layout, used for every
 * language.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class test extends DarulIfta {
    @Override
    public int getLayout(int lang) {
        return R.layout.test;
    }
}
