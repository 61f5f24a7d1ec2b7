package jb;

// Stand-in for a Firebase component type.
public class ResultFactory {
}
