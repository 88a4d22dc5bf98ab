package storage.box.qeight.entity;

/**
 * Posted when a stored item was added or changed.
 */
public class UpdateEvent {
}
