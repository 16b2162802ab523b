/*
 * Empty event type with no fields, identified by its class alone.
 */
package com.melvolin.driver.event;

public class LocationEvent {
}
