package app.viewstate;

// Visits the views of a view tree.
public interface NodeVisitor {
}
