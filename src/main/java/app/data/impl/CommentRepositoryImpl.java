package app.data.impl;

import app.data.CommentRepository;
import app.network.api.CommentApi;

// The comment repository over CommentApi.
public class CommentRepositoryImpl implements CommentRepository {
    public CommentApi api;

    public CommentRepositoryImpl(CommentApi api) {
        this.api = api;
    }
}
