package com.velverex.data.repository;

// The repository the live screens use to stop a live session; app.data.remote.ContentUploader is it.
public interface LiveRepository {
}
