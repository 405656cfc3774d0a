package velnora;

import config.ConfigBundle;
import config.FlagRegistry;
import records.Revision;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds the metadata, entries (revisions) and sequence of a stored document.
 */
public class Document {

  // Atomic access to the fields "b" and "c"; the field names are looked up reflectively.
  private static final AtomicLongFieldUpdater<Document> SEQUENCE_UPDATER = AtomicLongFieldUpdater.newUpdater(Document.class, "b");
  /**
   * The updater binds to field "c" by name and needs it to be a volatile Object reference;
   * renaming or retyping "c" makes class initialization fail.
   */
  private static final AtomicReferenceFieldUpdater<Document, Object> REFERENCE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Document.class,
      Object.class, "c");

  // Read once from the "legacy" flag.
  private static final boolean legacyMode = FlagRegistry.getInstance().getBoolean(false, "legacy");

  /**
   * Plain, non-volatile field, so unlike "b" and "c" it has no cross-thread visibility guarantee.
   */
  private long baseTime;
  /**
   * Volatile is required by SEQUENCE_UPDATER; sequence() reads it without locking.
   */
  private volatile long b;
  private volatile Object c;
  private List<Revision> entries;

  /**
   * Throws NullPointerException on every call, as do the other methods whose body is "throw null".
   */
  public Map<String, String> headers() { throw null; }

  /**
   * Return sequence assigned to this document.
   *
   * @return document sequence
   */
  public long sequence() { return b; }

  public int count() { throw null; }

  /**
   * Returns the stored list itself, so callers share it with this document.
   */
  public List<Revision> entries() { return entries; }

  public CharSequence title() { throw null; }

  public long expiry() { throw null; }

  public CharSequence description() { throw null; }

  public String name() { throw null; }

  public long size() { throw null; }

  public long baseTime() { return baseTime; }

  public Map<String, Object> attributes() { throw null; }

  public ConfigBundle options() { throw null; }

  public int priority() { throw null; }

  @Override public String toString() { throw null; }

}
