package o2;

// Stand-in for a WorkManager query criteria.
public class Criteria {
    public Criteria(int kind) {
    }
}
