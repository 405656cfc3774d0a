package app.disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of {@link Disposable}, which allows lazy initialization.
 *
 */

public final class DisposableSet implements Disposable, DisposableContainer {

    /**
     * Created lazily by the first add and set back to null by clear and dispose; every access
     * happens under the monitor of this set.
     */
    OpenHashSet<Disposable> disposables;
    /**
     * Volatile so the unsynchronized fast-path checks see a dispose from another thread; once true
     * it never goes back to false.
     */
    volatile boolean disposed;

    /**
     * Adds a disposable to this {@link DisposableSet}. The provided {@code disposable} will be
     * disposed whenever this {@link DisposableSet} is.
     *
     * @param disposable disposable to be added
     * @return returns {@code true} if successful, {@code false} otherwise
     */
    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");

        // Cheap unlocked check first; the state is read again under the lock because another
        // thread may dispose in between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }

        // A disposable offered to an already disposed set is disposed right away, so it is never
        // left running untracked.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Disposes only when delete found and removed the entry; an unknown or null-checked
        // disposable is left untouched.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Removes (but does not dispose) the given disposable if it is part of this container.
     *
     * @param disposable the disposable to remove, not null
     * @return true if the operation was successful
     */
    @Override
    public boolean delete(Disposable disposable) {
        // Returns false once the set is disposed.
        ObjectHelper.requireNonNull(disposable, "disposables is null");

        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set != null && set.remove(disposable)) {
                return true;
            }

            return false;
        }
    }

    /**
     * Disposes and removes all held disposables. This set itself stays usable and
     * {@link #isDisposed()} is not changed.
     */
    public void clear() {
        if (disposed) {
            return;
        }

        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The set is detached under the lock but disposed outside it, so callbacks from
            // dispose cannot deadlock against this monitor.
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    /**
     * Dispose of the {@link Disposable} and set {@link #isDisposed()} to {@code true}.
     */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }

            // Flag and detach in one locked step, so a concurrent add either lands before and gets
            // disposed here, or sees disposed and disposes its own argument.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Works on a snapshot of the key array; that array has empty slots, which the instanceof
        // check skips.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable)o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once; all others are collected so every
                    // remaining entry still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown as itself or wrapped if checked; two or more become one
            // CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Find out how many disposables this {@link DisposableSet} currently holds.
     *
     * @return the number of currently held disposables
     */
    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }

            OpenHashSet<Disposable> set = disposables;
            return set != null ? set.size() : 0;
        }
    }

    /**
     * Returns true if this set has been disposed of.
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
