package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Creates a {@link kotlinx.coroutines.MainCoroutineDispatcher} from a list of creators.
 */
public interface ComponentCreator {
  /** Returns the name of the creator. */
  String getName();

  /** Returns the version of the creator. */
  int getVersion();

  /** Creates a context from the given creators. */
  kotlinx.coroutines.MainCoroutineDispatcher create(List<? extends ComponentCreator> dispatcherCreators)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException;
}
