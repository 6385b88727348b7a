package com.telnero.daruliftaahlesunnat.Component;

/**
 * Location helper type. Contact_us_Service only declares a field of it and never creates one, so
 * it has no members.
 */
public class GPSTracker {
}
