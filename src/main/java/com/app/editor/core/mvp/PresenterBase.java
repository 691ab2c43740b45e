/*
 * Base for presenters. Each presenter gets its own CompositeDisposable and ResourceRepository at
 * construction, with the context and view given by its subclass's constructor.
 */
package com.app.editor.core.mvp;

import android.content.Context;

import app.loader.ResourceRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds what every presenter works with: the context, its view, the subscriptions it started and
 * the repository its loaders read from.
 */
public class PresenterBase<V extends MvpView> implements BasePresenter<V> {
    public Context context;
    public V view;
    /**
     * Subscriptions added here can all be cancelled with one clear or dispose call.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A new repository per presenter; nothing is shared between presenters.
     */
    public ResourceRepository dataSource = new ResourceRepository();

    public PresenterBase(Context context, V view) {
        this.context = context;
        this.view = view;
    }
}
