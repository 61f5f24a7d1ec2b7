package nb;

// Stand-in for an SDK map factory.
public interface m_2 {
    Object y();
}
