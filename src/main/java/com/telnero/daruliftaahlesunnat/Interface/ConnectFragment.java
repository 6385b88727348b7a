/*
 * Declares one callback that hands a single string to whatever implements it.
 */
package com.telnero.daruliftaahlesunnat.Interface;

public interface ConnectFragment {

 void getFragment(String frayment);

}
