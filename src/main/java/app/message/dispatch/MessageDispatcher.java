/*
 * Keeps two independent lists and calls notifyMessage on every entry of whichever list is
 * notified. The messages list holds MessageListener subtypes and the listeners list holds
 * MessageObserver subtypes. The constructor creates both lists empty, entries are notified in
 * insertion order, and duplicates are kept.
 */
package app.message.dispatch;

import app.notify.MessageListener;
import app.notify.MessageObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches messages to the registered listeners and observers
 */
public abstract class MessageDispatcher<E extends MessageListener, W extends MessageObserver> {

	public List<E> messages;
	public List<W> listeners;

	public MessageDispatcher() {
		this.messages = new ArrayList<>();
		this.listeners = new ArrayList<>();
	}

	public void notifyMessages() {
		for (final E e : messages) {
			e.notifyMessage();
		}
	}

	public void notifyListeners() {
		for (final W w : listeners) {
			w.notifyMessage();
		}
	}

	public void addMessage(final E e) {
		this.messages.add(e);
	}

	public void addListener(final W w) {
		this.listeners.add(w);
	}

	/**
	 * Removes only the first equal entry, and only from listeners; the messages list has no remove
	 * method.
	 */
	public void removeListener(final W w) {
		this.listeners.remove(w);
	}
}
