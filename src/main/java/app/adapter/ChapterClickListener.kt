package app.adapter

interface ChapterClickListener
