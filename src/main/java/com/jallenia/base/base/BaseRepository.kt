package com.jallenia.base.base

/** Marks a class as a repository that BaseViewModel can create from its type argument. */
interface BaseRepository
