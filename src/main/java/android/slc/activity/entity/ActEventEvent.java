/*
 * Carries no data, so only its type tells receivers what happened.
 */
package android.slc.activity.entity;

public class ActEventEvent {
}
