/*
 * Callback that reports a clicked item's integer position to the implementer.
 */
package com.telnero.daruliftaahlesunnat.Interface;

public interface OnItemClick {
    public void onClick(int position);
}
